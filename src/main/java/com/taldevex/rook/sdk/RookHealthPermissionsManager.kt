package com.taldevex.rook.sdk

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import androidx.activity.ComponentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import health.data.checkPermissions
import health.data.launchPermissionRequest
import health.data.launcher
import health.data.registerPermissionLauncher
import logging.SdkLogger

/**
 * Manages Health Connect permissions and access to the Health Connect settings.
 */
class RookHealthPermissionsManager internal constructor(
    private val configurationManager: RookConfigurationManager,
) {
    /**
     * The launcher is shared through the companion, so only one Fragment or ComponentActivity can
     * hold it at a time.
     */
    companion object {
        /**
         * Registers a permissions request launcher.
         *
         * @param componentActivity The activity that is launching the permission request.
         * @param onFinished Callback function that is called with the result of the permission request.
         */
        fun registerPermissionsRequestLauncher(componentActivity: ComponentActivity, onFinished: (Boolean) -> Unit = {}) {
            registerPermissionLauncher(componentActivity) { onFinished(it.isNotEmpty()) }
        }

        /**
         * Registers a permission request launcher for a specified fragment using Health Connect.
         *
         * @param fragment [Fragment] that is launching the permission request.
         * @param onFinished Callback function that is called with the result of the permission request.
         */
        fun registerPermissionsRequestLauncher(fragment: Fragment, onFinished: (Boolean) -> Unit = {}) {
            // A second registration is refused and only logged; the existing launcher stays in
            // place and the new onFinished is never called.
            if (launcher == null) {
                // onFinished gets true when at least one permission was granted, not only when all
                // requested permissions were.
                launcher =
                    fragment.registerForActivityResult(
                        PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata"),
                    ) { grantedPermissions ->
                        onFinished(grantedPermissions.isNotEmpty())
                    }
            } else {
                SdkLogger.error("There is a registered Fragment or ComponentActivity, call unregister to reuse this function")
            }
        }

        /**
         * Launches the Health Connect permissions request flow.
         */
        fun launchPermissionsRequest(healthPermission: HealthPermission) {
            launchPermissionRequest(healthPermission)
        }

        /**
         * Unregisters the permissions request launcher.
         */
        fun unregisterPermissionsRequestLauncher() {
            // Clearing the launcher is what lets a later registerPermissionsRequestLauncher call
            // succeed.
            launcher?.unregister()
            launcher = null
        }

        /**
         * Verifies if the Health Connect SDK is available on the device.
         *
         * @param context The application context.
         * @return [HealthConnectAvailability] indicating the availability status:
         *         - [HealthConnectAvailability.INSTALLED] if the SDK is fully functional.
         *         - [HealthConnectAvailability.NOT_INSTALLED] if the SDK requires a provider update or installation.
         *         - [HealthConnectAvailability.NOT_SUPPORTED] if the SDK is not supported on the device.
         */
        fun checkAvailability(context: Context): HealthConnectAvailability {
            // Status codes reported by the Health Connect client for the given provider
            return when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
                // Any code other than 2 or 3 falls through to NOT_SUPPORTED.
                2 -> HealthConnectAvailability.NOT_INSTALLED
                3 -> HealthConnectAvailability.INSTALLED
                else -> HealthConnectAvailability.NOT_SUPPORTED
            }
        }
    }

    /**
     * Checks whether the provided Health Connect permission has been granted.
     *
     * @param permission The Health Connect permission to check.
     * @return A Boolean indicating whether the specified permission is granted.
     */
    suspend fun checkPermissions(permission: HealthPermission): Result<Boolean> =
        configurationManager.withHealthConnect {
            it.client.checkPermissions(permission)
        }

    /**
     * Opens the Health Connect settings screen from the context held by the configuration manager.
     */
    suspend fun openHealthConnectSettings() =
        configurationManager.withHealthConnect {
            val context = it.context
            val intent =
                Intent().apply {
                    action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                    // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity,
                    // otherwise startActivity throws; the settings screen is also kept out of the
                    // recents list.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                }
            context.startActivity(intent)
        }
}
