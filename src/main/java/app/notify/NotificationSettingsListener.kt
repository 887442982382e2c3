/*
 * Handles the reply to a request that updates notification settings. On a successful reply with
 * the matching request code, it copies the non-null enabled value into the current user and saves
 * that user to app memory under the user key. For any code or outcome, it then clears the
 * notification service's pending flag.
 */
package app.notify

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.data.network.firebase.FirebaseNotificationService
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper

class NotificationSettingsListener(
    private val notificationsEnabled: Int?,
    private val notificationService: FirebaseNotificationService,
) : NetworkResponseListener {

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        if (requestCode == 65837) {
            if (responseWrapper.success) {
                val currentUser = ServiceProvider.provideCurrentUser()
                // A null setting leaves the stored user untouched; the pending flag is still
                // reset below.
                val enabled = notificationsEnabled
                if (enabled != null) {
                    currentUser.notifications_enabled = enabled
                    App.application.memory.save(currentUser, UserModel.MEMORY_KEY_USER)
                }
            }
        }
        // This runs for failures and unrelated request codes too, so a failed reply does not leave
        // the service marked as pending.
        notificationService.requestPending = false
    }
}
