package app.dialog

import android.widget.EditText
import kotlinx.coroutines.delay

suspend fun scrollUpdateSecond(
    helper: PasswordValidatorPopupHelper,
    root: EditText,
    elem: EditText
) {
    // root is the primary field. elem is the repeat field, which serves as both text and anchor.
    delay(350)
    helper.updateRepeatPopup(
        root.text.toString(),
        elem.text.toString(),
        helper.userEdited, elem
    )
    helper.repeatPopup?.update()
}
