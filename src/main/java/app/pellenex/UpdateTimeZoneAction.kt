/*
 * Calls syncUserTimeZone on the configuration manager and only logs the result, prefixing four
 * known SDK exception types with their class name. UpdateUserIdAction launches it after a
 * successful id update.
 */
package app.pellenex

import android.util.Log
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException

object UpdateTimeZoneAction {

    suspend operator fun invoke(pelleNexManager: PelleNexService) {
        Log.d("ROOK_SDK", "Updating user timezone...")

        pelleNexManager.configurationManager.syncUserTimeZone()
            .onSuccess {
                Log.d("ROOK_SDK", "User timezone updated successfully")
            }
            .onFailure { e ->
                val readableMessage = when (e) {
                    is SDKNotInitializedException ->  "SDKNotInitializedException: ${e.message}"
                    is UserNotInitializedException -> "UserNotInitializedException: ${e.message}"
                    is TimeoutException -> "TimeoutException: ${e.message}"
                    is HttpRequestException -> "HttpRequestException: ${e.message}"
                    else -> e.message.toString()
                }

                // The failure is neither rethrown nor stored, so the coroutine that launched this
                // ends normally either way; a null message is logged as "null".
                Log.e("ROOK_SDK", "Error updating user timezone:")
                Log.e("ROOK_SDK", readableMessage)
            }
    }

}
