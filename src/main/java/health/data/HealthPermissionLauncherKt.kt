/*
 * Connects Health Connect permission requests and background sync to the host app. An activity
 * registers one process-wide launcher whose result goes to that activity's callback.
 * launchPermissionRequest then picks a permission-name set for the chosen group, records it in
 * requestedPermissions and launches the request. startBackgroundSync works separately: it reads
 * the stored credentials and starts a sync on the API client's scope.
 */
package health.data

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import kotlinx.coroutines.launch
import logging.SdkLogger

var launcher: ActivityResultLauncher<Set<String>>? = null

var requestedPermissions: Set<String> = emptySet()

fun registerPermissionLauncher(
  componentActivity: ComponentActivity,
  onFinished: (Set<String>) -> Unit
) {
  // Only the first registration takes effect; later calls log an error, and their onFinished is
  // never used.
  if (launcher == null) {
    val request = componentActivity.registerForActivityResult(
      PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata")
    ) { resultsFromPermissions ->
      onFinished(resultsFromPermissions)
    }
    launcher = request
  } else {
    SdkLogger.error("There is a registered Fragment or ComponentActivity, call unregister to reuse this function")
  }
}

fun launchPermissionRequest(healthPermission: HealthPermission) {
  // The elvis branch runs only when launcher is null, because apply returns the non-null launcher.
  launcher?.apply {
    requestedPermissions = when (healthPermission) {
      HealthPermission.SLEEP -> DataTypeSets.primaryTypeNames
      HealthPermission.PHYSICAL -> DataTypeSets.secondaryTypeNames
      HealthPermission.BODY -> DataTypeSets.tertiaryTypeNames
      HealthPermission.ALL -> DataTypeSets.allTypeNames
    }
    SdkLogger.info("Launching request for permissions: $requestedPermissions")
    launch(requestedPermissions)
  } ?: SdkLogger.error("The launcher is not registered yet. Did you forget to register your activity/fragment?")
}

fun Context.startBackgroundSync() {
  RookServices.getInstance(this)
    .repository
    .value
    .let {
      // If any of these values is missing, the call returns silently without starting a sync.
      val clientId = it.getRefreshToken() ?: return
      val secretKey = it.getAccessToken() ?: return
      val environment = it.getEnvironment() ?: return
      val userId = it.getUserId() ?: return
      val baseUrl = sdkBaseUrl(environment)
      val token = encodeBasicAuth(clientId, secretKey)

      val apiClient = ApiClient.create(baseUrl, token)
      // The launch is not awaited, so this function returns before the sync runs.
      apiClient.scope.launch(apiClient.dispatcher) {
        apiClient.backgroundSync(
          userId = userId
        )
      }
    }
}

/** Ends a Health Connect permission request made from [activity]: the activity that asked is closed. */
fun finishRequest(activity: ComponentActivity) {
  activity.finish()
}
