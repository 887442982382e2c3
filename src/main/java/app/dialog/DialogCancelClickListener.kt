/*
 * Cancel click handler: reports result 0 to the optional callback first, then dismisses the dialog
 * only if dismissOnClick is true; null counts as false.
 */
package app.dialog

import android.view.View

class DialogCancelClickListener(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val listener: DismissCallback?,
    private val dismissOnClick: Boolean?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onResult(0)
        if (dismissOnClick != null && dismissOnClick) {
            dialog.dismiss()
        }
    }
}
