/*
 * Single-argument callback that uses opcode to pick how to handle the delivered value p1 with the
 * payload, which each branch casts to the type it needs.
 */
package app.ui.handlers

import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.RookModel
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import app.dialog.DialogHelper
import com.peppermove.home.ems.training.R

class NavigationCallback(private val opcode: Int, private val payload: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(opcode) {
            0 -> {
                payload as CategoriesActivity
                // A null value is ignored; a true value shows the wearable alert only while
                // CategoriesActivity.wearableAlertShown is still false.
                if (p1 == null) return
                p1 as Boolean
                if (!CategoriesActivity.wearableAlertShown && p1) {
                    payload.showWearableAlert();
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                payload as Function1<Boolean, Unit>
                // The value is only cast to Boolean, and the wrapped callback always receives
                // false whatever it was.
                p1 as Boolean
                payload.invoke(false)
            }
            else -> {
                payload as SettingsWearableActivity
                p1 as RookModel.RookDisconnectResponse;
                // The success dialog appears only when the disconnect response carries a non-empty
                // message; a null or empty message shows nothing.
                if (!p1.message.isNullOrEmpty()) {
                    DialogHelper.showGotItDialog(
                        payload,
                        payload.getString(R.string.wearable_disconnect_success),
                        "",
                        "empty"
                    )
                }
            }
        }
    }

}
