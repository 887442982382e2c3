/*
 * Single-method callback that passes two int values to the listener on a change.
 */
package com.fenvetix.pepperapp.bluetooth;

public interface NumberChangeListener {
    void valueChange(int i, int i2);
}
