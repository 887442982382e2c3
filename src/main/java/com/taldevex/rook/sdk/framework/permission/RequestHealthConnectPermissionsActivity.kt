/*
 * Runs a single Health Connect permission request. onCreate reads the permission name from the
 * intent, registers a result callback and then starts the request. The callback logs whether every
 * entry of requestedPermissions was granted, then closes the activity. The launcher kept in the
 * shared launcher property is unregistered and cleared in onDestroy.
 */
package com.taldevex.rook.sdk.framework.permission

import android.os.Bundle

import com.peppermove.home.ems.training.R

import com.taldevex.rook.sdk.domain.enums.HealthPermission

import androidx.activity.ComponentActivity

import health.data.launchPermissionRequest
import health.data.launcher
import health.data.registerPermissionLauncher
import health.data.requestedPermissions

import logging.SdkLogger

internal class RequestHealthConnectPermissionsActivity : ComponentActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_health_connect_permissions)
        val permissionString = intent.getStringExtra("HC_PERMISSIONS")
        // valueOf throws IllegalArgumentException for a name that matches no HealthPermission
        // constant; only a missing extra yields null.
        val permission = permissionString?.let { HealthPermission.valueOf(it) }
        registerPermissionLauncher(this) { granted: Set<String> ->
            if (granted.containsAll(requestedPermissions)) {
                SdkLogger.info("$permission permissions were granted")
            } else {
                SdkLogger.warning("$permission permissions were denied")
            }
            finish()
        }
        if (permission != null) {
            launchPermissionRequest(permission)
        } else {
            SdkLogger.error("HCPermission is null")
            finish()
        }
    }

    public override fun onDestroy() {
        launcher?.unregister()
        launcher = null
        super.onDestroy()
    }
}
