/*
 * Click handler that only dismisses the dialog, and only when dismissOnClick is true; a null flag
 * does nothing.
 */
package app.dialog

import android.view.View

class DialogDismissClickListener(
    private val dismissOnClick: Boolean?,
    private val dialog: androidx.appcompat.app.AlertDialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (dismissOnClick != null && dismissOnClick) {
            dialog.dismiss()
        }
    }
}
