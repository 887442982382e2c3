/*
 * Keeps at most one platform ProgressDialog in the shared field. Each show call dismisses and
 * drops the previous dialog, then builds a spinner dialog for the given activity and stores it.
 * invoke and showProgressDialog both delegate to show.
 */
package app.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.drawable.ColorDrawable
import com.peppermove.home.ems.training.R

object ProgressDialogHelper {
    var progressDialog: ProgressDialog? = null

    /** The helper itself, as the callers that write ProgressDialogHelper.Show reach it. */
    val Show: ProgressDialogHelper get() = this

    operator fun invoke(activity: Activity) = show(activity)

    fun showProgressDialog(activity: Activity, message: Int? = null) = show(activity, message)

    fun show(activity: Activity, message: Int? = null, unknownTime: Boolean = false, messageText: String? = null) {
        // The previous dialog is closed even if it belongs to another activity, and the field is
        // cleared before it is reassigned.
        progressDialog?.run {
            dismiss()
            cancel()
            progressDialog = null
        }
        progressDialog = ProgressDialog(activity).apply {
            message?.let {
                setMessage(activity.getString(it))
            }
            // When both a resource and a text are given, messageText is set last and wins.
            messageText?.let {
                setMessage(it)
            }
            // Style 0 is the spinner. unknownTime also acts as the cancelable flag, so a back
            // press closes the dialog only when unknownTime is true.
            setProgressStyle(0)
            setCancelable(unknownTime)
            // A finishing activity gets no show() call, but the dialog is still built and stored.
            if (!activity.isFinishing) {
                show()
            }
            // Without a message resource or text the dialog shows only the bare spinner layout
            if (message == null && messageText == null) {
                window?.setBackgroundDrawable(ColorDrawable(0))
                setContentView(R.layout.comp_progress_dialog_no_text)
            }
        }
    }
}
