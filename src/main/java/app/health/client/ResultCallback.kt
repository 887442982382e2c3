/*
 * Handles the outcome of a permission request, choosing its branch by kind. With kind 4 it logs
 * each requested Android permission as granted or denied from the result map and then finishes the
 * activity. Any other kind checks the returned set against requestedPermissions, logs the outcome,
 * calls finishRequest and then passes the boolean to onFinished.
 */
package app.health.client

import androidx.activity.result.ActivityResultCallback
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import backpress.ComponentActivity
import health.data.finishRequest
import health.data.requestedPermissions
import logging.SdkLogger

/**
 * Permission result callback (raw-typed from Java, so it fits any result contract); what it does
 * depends on [kind].
 */
class ResultCallback<O>(
    val target: Any,
    val kind: Int,
    val argument: Any
) : ActivityResultCallback<O> {

    override fun onActivityResult(o: O) {
        when (kind) {
            4 -> {
                val permissions = target as Array<String>
                val activity = argument as RequestAndroidPermissionsActivity
                val results = o as Map<*, *>
                for (permission in permissions) {
                    // A permission missing from the map gives null and is logged as denied, just
                    // like false.
                    val granted = results[permission] as Boolean?
                    if (granted != null && granted) {
                        SdkLogger.instance.info("Permission: $permission was granted")
                    } else {
                        SdkLogger.instance.warn("Permission: $permission was denied")
                    }
                }
                activity.finish()
            }
            else -> {
                val componentActivity = target as ComponentActivity
                val onFinished = argument as (Boolean) -> Unit
                val grantedPermissions = o as Set<*>
                // Only granted when there are required permissions and all of them were granted
                val allGranted = requestedPermissions.isNotEmpty() &&
                    grantedPermissions.containsAll(requestedPermissions)
                // For example, requested {A, B} with granted {A} gives false. An empty
                // requestedPermissions gives false whatever was granted.
                if (allGranted) {
                    SdkLogger.instance.info("Permissions granted: $grantedPermissions")
                } else {
                    SdkLogger.instance.error("Permissions denied")
                }
                finishRequest(componentActivity)
                onFinished(allGranted)
            }
        }
    }
}
