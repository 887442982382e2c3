/*
 * Asks the permissions manager to open the Health Connect settings and only logs the outcome.
 * Success writes a debug line. Failure turns four known SDK exceptions into messages prefixed with
 * their class name. Nothing is returned or stored, so callers cannot tell whether the screen
 * opened.
 */
package app.pellenex

import android.util.Log
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException

object OpenHealthConnectAction {

    suspend operator fun invoke(pelleNexManager: PelleNexService) {
        Log.d("ROOK_SDK", "Opening Health Connect...")

        pelleNexManager.permissionsManager.openHealthConnectSettings()
            .onSuccess {
                Log.d("ROOK_SDK", "Health Connect was opened")
            }
            .onFailure { e ->
                val readableMessage = when (e) {
                    is SDKNotInitializedException -> "SDKNotInitializedException: ${e.message}"
                    is UserNotInitializedException -> "UserNotInitializedException: ${e.message}"
                    is HealthConnectNotInstalledException -> "HealthConnectNotInstalledException: ${e.message}"
                    is DeviceNotSupportedException -> "DeviceNotSupportedException: ${e.message}"
                    else -> e.message.toString()
                }

                // Exceptions other than the four listed are logged by message alone, and a null
                // message prints as "null".
                Log.e("ROOK_SDK", "Error opening Health Connect:")
                Log.e("ROOK_SDK", readableMessage)
            }
    }
}
