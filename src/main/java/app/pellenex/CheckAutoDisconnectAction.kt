/*
 * Decides, after an optional one-second pause, what to do with the health SDK user, unless
 * initialization was marked failed. It removes the SDK user when the stored user is flagged for
 * wearable disconnection and deleteLiveData is true. It pushes a new id when the SDK id differs
 * from the stored user's id, and otherwise syncs health data. It reads flags that InitializeAction
 * and UpdateUserIdAction post on PelleNexService. Exceptions thrown directly inside the try block
 * are logged and set the Health Connect status to false.
 */
package app.pellenex

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.UserModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dialog.logPelleNexError
import y5.ToastRunnable

object CheckAutoDisconnectAction {

    suspend operator fun invoke(
        withDelay: Boolean,
        pelleNexManager: PelleNexService,
        externalId: String?,
    ) {
        if (withDelay) {
            delay(1000)
        }

        // Only an explicit false stops here; a null value (nothing posted yet) or true carries on.
        if (pelleNexManager.initLiveData.value == false) {
            return
        }

        try {
            // Developer option that fakes a failed SDK start
            if (ServiceProvider.provideUserStorage().getBoolean2("dev_options_simulate_rook_sdk_failed", false)) {
                val app = App.application
                Handler(Looper.getMainLooper())
                    .post(ToastRunnable(app, 1, "ROOK SDK initialization failed! (DEV simulation only)"))

                // Thrown so the simulation takes the same catch path as a real failure: status
                // saved as false and the error logged.
                throw Exception("ROOK SDK INIT FAILED ERROR DEV SIMULATION")
            }

            // externalId wins over the id held by the configuration manager; if both are null, or
            // no user is in memory, the method returns quietly without touching the status.
            val userId = externalId ?: pelleNexManager.configurationManager.getUserID() ?: return
            val user = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel? ?: return
            // user_id goes through toString, so the match is textual: a value printing as 42
            // matches "42" but not "042".
            val sameUserId = (userId == user.user_id.toString())

            if (user.disconnect_wearables == true && pelleNexManager.deleteLiveData.value == true) {
                // The wearable was disconnected elsewhere, so drop the SDK user here too
                pelleNexManager.deleteUser()
                pelleNexManager.syncLiveData.postValue(true)
                ServiceProvider.provideUserStorage().putBoolean2("wearable_ext_disconnected_info", true)
            } else if (!sameUserId && !userId.isBlank()) {
                val currentUserId = user.user_id.toString()

                // Launched in the app scope, so this method returns without waiting for the id
                // update.
                App.scope.launch {
                    UpdateUserIdAction(StringBuilder(), pelleNexManager, currentUserId)
                }

            } else {
                pelleNexManager.syncHealthData()
            }
        } catch (e: Exception) {
            Log.e("Error", "ROOK SDK ERROR: ${e.message}")
            ServiceProvider.provideUserStorage().saveHealthConnectStatus(false)

            logPelleNexError("checkAutoDisconnectState", e.message ?: "")
        }
    }
}
