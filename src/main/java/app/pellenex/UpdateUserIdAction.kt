/*
 * Sets the SDK user id through the configuration manager. On success it posts true to
 * deleteLiveData, launches UpdateTimeZoneAction without waiting and then calls syncHealthData.
 * Progress goes into the caller's log builder, which is dumped to logcat before the call and again
 * at the end or on failure, so later dumps repeat the earlier lines.
 */
package app.pellenex

import android.util.Log
import com.fenvetix.pepperapp.App
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import kotlinx.coroutines.launch
import yc.appendLog

object UpdateUserIdAction {

    suspend operator fun invoke(
        logBuilder: StringBuilder,
        pelleNexManager: PelleNexService,
        userId: String,
    ) {
        logBuilder.appendLog("Updating userID...")
        Log.d("ROOK_SDK", logBuilder.toString())

        pelleNexManager.configurationManager.updateUserID(userId).onFailure { e ->
            val readableMessage = when (e) {
                is SDKNotInitializedException -> "SDKNotInitializedException: ${e.message}"
                is TimeoutException -> "TimeoutException: ${e.message}"
                else -> {
                    e.message.toString()
                }
            }

            logBuilder.appendLog("Error updating userID:")
            logBuilder.appendLog(readableMessage)
            Log.e("ROOK_SDK", logBuilder.toString())
            // Non-local return from the inline onFailure: after a failure no flag is posted and
            // nothing is synced.
            return
        }

        logBuilder.appendLog("userID updated successfully")

        // CheckAutoDisconnectAction deletes the SDK user only while this flag is true.
        pelleNexManager.deleteLiveData.postValue(true)

        App.scope.launch {
            UpdateTimeZoneAction(pelleNexManager)
        }

        // Called right after the launch, so syncing can start before the time zone update has
        // finished.
        pelleNexManager.syncHealthData()

        Log.d("ROOK_SDK", logBuilder.toString())
    }
}
