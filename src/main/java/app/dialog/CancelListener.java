/*
 * Reports a dialog cancel to an optional DismissCallback as result code 2; with a null callback
 * the cancel is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final DismissCallback callback;

    public CancelListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.callback != null) {
            this.callback.onResult(2);
        }

    }
}
