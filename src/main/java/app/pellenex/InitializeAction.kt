/*
 * Starts the health SDK through the configuration manager and records the outcome in initLiveData,
 * which CheckAutoDisconnectAction reads later. On failure it appends a readable error to the
 * caller's log builder, logs it and stops. On success it posts true and launches
 * CheckUserIdRegisteredAction in the app scope with a fresh log builder, without waiting for it.
 */
package app.pellenex

import android.util.Log
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import kotlinx.coroutines.launch
import app.dialog.logPelleNexError
import yc.appendLog

object InitializeAction {

    suspend operator fun invoke(
        pelleNexManager: PelleNexService,
        logBuilder: StringBuilder,
    ) {
        logBuilder.appendLog("Initializing...")

        pelleNexManager.configurationManager.initRook().onFailure { e ->
            val readableMessage = when (e) {
                is MissingConfigurationException -> "MissingConfigurationException: ${e.message}"
                is TimeoutException -> "TimeoutException: ${e.message}"
                else -> e.message.toString()
            }

            // postValue hands the value to the main thread later, so a read right after this call
            // may still see the old value.
            pelleNexManager.initLiveData.postValue(false)
            logBuilder.appendLog("Error initializing SDK:")
            logBuilder.appendLog(readableMessage)
            Log.e("ROOK_SDK", logBuilder.toString())
            // onFailure is inline, so this return leaves invoke itself and skips every success
            // step below.
            return
        }

        logBuilder.appendLog("SDK initialized successfully")
        Log.d("ROOK_SDK", logBuilder.toString())
        pelleNexManager.initLiveData.postValue(true)

        try {
            App.scope.launch {
                CheckUserIdRegisteredAction(
                    pelleNexManager = pelleNexManager,
                    logBuilder = StringBuilder(),
                )
            }
        } catch (e: Exception) {
            ServiceProvider.provideUserStorage().saveHealthConnectStatus(false)

            logPelleNexError("checkUserIDRegistered", e.message ?: "")
        }
    }
}
