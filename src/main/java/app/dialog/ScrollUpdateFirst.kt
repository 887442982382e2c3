package app.dialog

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A cancelled coroutine stops during the 350 ms delay, and no update runs. After the delay, the
 * anchor's position is read again.
 */
suspend fun scrollUpdateFirst(helper: PasswordValidatorPopupHelper, root: EditText) {
    delay(350)
    helper.updatePasswordPopup(
        root.text.toString(),
        helper.userEdited, root
    )
    helper.passwordPopup?.update()
}

/** Starts [scrollUpdateFirst] on the main dispatcher; the scroll listener calls it from Java. */
fun launchScrollUpdateFirst(helper: PasswordValidatorPopupHelper, root: EditText) {
    CoroutineScope(Dispatchers.Main).launch { scrollUpdateFirst(helper, root) }
}
