/*
 * On any dialog result this clears the activity's permission flag. For button id 1 it builds a
 * disconnect request for the given wearable app, marks the state as pending, and hands the reply
 * to DisconnectCallback.
 */
package app.wearable

import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.RookModel
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import app.dialog.DismissCallback
import api.ApiService

/**
 * Колбэк для диалога отключения приложения
 */
class DisconnectDialogCallback(
    private val activity: SettingsWearableActivity,
    private val wearableAppName: String
) : DismissCallback {
    override fun onResult(buttonId: Int) {
        activity.permissionsGranted = false
        if (buttonId == 1) {
            val viewModel = activity.viewModel
            val call = viewModel.repository.api?.disconnectRook(
                ApiService.authHeader(),
                RookModel.RookDisconnectPost(wearableAppName)
            )
            // The app name is stored on the view model alongside the pending state, so both
            // describe the same request.
            viewModel.disconnectingAppName = wearableAppName
            viewModel.disconnectState.postValue(RequestState.pending)
            call?.enqueue(DisconnectCallback(viewModel))
        }
    }
}
