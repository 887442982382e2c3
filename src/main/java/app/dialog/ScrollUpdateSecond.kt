/*
 * Waits 350 ms, then redraws the repeat popup from both fields' text, using userEdited as the
 * typing flag, and refreshes the window; launchScrollUpdateSecond starts it on the main
 * dispatcher.
 */
package app.dialog

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun scrollUpdateSecond(
    helper: PasswordValidatorPopupHelper,
    root: EditText,
    elem: EditText
) {
    delay(350)
    // root supplies the first password, and elem supplies both the repetition and the anchor.
    helper.updateRepeatPopup(
        root.text.toString(),
        elem.text.toString(),
        helper.userEdited, elem
    )
    helper.repeatPopup?.update()
}

/** Starts [scrollUpdateSecond] on the main dispatcher; the scroll listener calls it from Java. */
fun launchScrollUpdateSecond(helper: PasswordValidatorPopupHelper, root: EditText, elem: EditText) {
    CoroutineScope(Dispatchers.Main).launch { scrollUpdateSecond(helper, root, elem) }
}
