/*
 * Receives an int result code: 0 from a button dismiss, 2 from a cancel.
 */
package app.dialog;

public interface DismissCallback {
    void onResult(int result);
}
