package app.dialog

/**
 * The two buttons of a dialog from [DialogHelper.createDialog]. As a [DismissCallback] it gets
 * result 1 for the positive button, 0 for the negative one and 2 for a cancel (both onNegative).
 */
interface DialogPosNegOPtionListener : DismissCallback {
    fun onPositive()
    fun onNegative()

    override fun onResult(result: Int) {
        if (result == 1) onPositive() else onNegative()
    }
}

/** The positive button: result 1. */
fun DismissCallback.onPositive() = onResult(1)

/** The negative button: result 0. */
fun DismissCallback.onNegative() = onResult(0)

/** The dialog's "don't show again" check box, reported on every toggle. */
fun interface DontShowAgainListener {
    fun onCheckedChanged(isChecked: Boolean)
}
