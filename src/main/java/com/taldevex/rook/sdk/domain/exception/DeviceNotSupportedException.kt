/*
 * Thrown when the device can't run Health Connect; its message is fixed.
 */
package com.taldevex.rook.sdk.domain.exception

public class DeviceNotSupportedException : Exception() {
    override val message: String
        get() = "This device does not support Health Connect"
}
