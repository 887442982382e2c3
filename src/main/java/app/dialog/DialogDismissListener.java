/*
 * Click handler that dismisses the given dialog and then reports result code 0 to the optional
 * callback; the dialog is dismissed even when no callback was supplied.
 */
package app.dialog;

import android.view.View;

import app.weeklyplan.DraftDialogConfirmListener;

public final class DialogDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final DismissCallback callback;

    public DialogDismissListener(androidx.appcompat.app.AlertDialog dialog, DraftDialogConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onResult(0);
        }

    }
}
