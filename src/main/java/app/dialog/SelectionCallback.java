/*
 * Receives an int state; CheckedChangeListener sends 1 for checked and 0 for unchecked.
 */
package app.dialog;

public interface SelectionCallback {
    void onToggled(int state);
}
