/*
 * Confirm click handler: dismisses the dialog first when dismissOnClick is true (null counts as
 * false), then reports result 1 to the optional callback.
 */
package app.dialog

import android.view.View

class DialogConfirmClickListener(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val listener: DismissCallback?,
    private val dismissOnClick: Boolean?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (dismissOnClick != null && dismissOnClick) {
            dialog.dismiss()
        }
        listener?.onResult(1)
    }
}
