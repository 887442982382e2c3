package com.taldevex.rook.sdk.framework.permission

import android.os.Bundle

import com.peppermove.home.ems.training.R

import com.taldevex.rook.sdk.domain.enums.HealthPermission

import backpress.j_2

import health.data.launchPermissionRequest
import health.data.launcher
import health.data.registerPermissionLauncher

import logging.SdkLogger

internal class RequestHealthConnectPermissionsActivity : j_2() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_health_connect_permissions)
        val permissionString = intent.getStringExtra("HC_PERMISSIONS")
        // valueOf throws if the extra names no HealthPermission constant. A missing extra gives
        // null instead.
        val permission = permissionString?.let { HealthPermission.valueOf(it) }
        // Registered before the request is launched. The callback finishes the activity whether
        // permissions were granted or denied.
        registerPermissionLauncher(this) { allGranted: Boolean ->
            if (allGranted) {
                SdkLogger.info("$permission permissions were granted")
            } else {
                SdkLogger.warning("$permission permissions were denied")
            }
            finish()
        }
        if (permission != null) {
            permission.launchPermissionRequest()
        } else {
            SdkLogger.error("HCPermission is null")
            finish()
        }
    }

    public override fun onDestroy() {
        launcher?.c()
        // Reset so that the next activity registers its own launcher.
        launcher = null
        super.onDestroy()
    }
}
