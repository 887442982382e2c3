/*
 * Handles the dialog result: it always clears the activity's permission flag, and only button id 1
 * calls connect on the view model's local source.
 */
package app.wearable

import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import app.dialog.DismissCallback

class ConnectDialogCallback(
    private val activity: SettingsWearableActivity
) : DismissCallback {
    override fun onResult(buttonId: Int) {
        activity.permissionsGranted = false
        if (buttonId == 1) {
            activity.viewModel.localSource.connect()
        }
    }
}
