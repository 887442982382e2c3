package app.dialog

/** An info dialog's listener: its only button closes the dialog and nothing else follows. */
class InfoDialogListener : DismissCallback {
    override fun onResult(result: Int) {
    }
}
