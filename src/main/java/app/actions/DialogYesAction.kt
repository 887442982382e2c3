package app.actions

import app.dialog.DialogPosNegOPtionListener

/** The answer of an information dialog with only a confirm button: closing it is all it does. */
class DialogYesAction : DialogPosNegOPtionListener {
    override fun onPositive() {}
    override fun onNegative() {}
}
