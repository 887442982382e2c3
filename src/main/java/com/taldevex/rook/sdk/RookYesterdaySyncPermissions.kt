/*
 * Checks and requests the Android runtime permissions and Health Connect permissions that the sync
 * needs, and gates each Android permission by the SDK level where it exists. The check methods
 * return a Boolean. The request methods launch a permission activity in a new task and carry the
 * permission list, or the Health Connect permission set, as an intent extra.
 * RookYesterdaySyncManager calls both checks before it schedules.
 */
package com.taldevex.rook.sdk

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.internal.cast.n1_2
import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import com.taldevex.rook.sdk.framework.permission.RequestHealthConnectPermissionsActivity
import com.taldevex.rook.sdk.framework.work.RookSyncWorker
import logging.SdkLogger

object RookYesterdaySyncPermissions {
    /**
     * Checks if all necessary Android runtime permissions are granted.
     *
     * The required permissions can be:
     * - [Manifest.permission.ACTIVITY_RECOGNITION] (Android 10 is Q)
     * - [Manifest.permission.POST_NOTIFICATIONS] (Android 13 is Tiramisu)
     * - [Manifest.permission.FOREGROUND_SERVICE] (Android 9 is PIE)
     * - [Manifest.permission.FOREGROUND_SERVICE_HEALTH] (Android 14 is UPSIDE_DOWN_CAKE)
     */
    fun hasAndroidPermissions(context: Context): Boolean {
        // A permission is added only when the SDK is at or above its level and n1_2.d returns
        // false for it. For example, on SDK 33 the health foreground service permission (level 34)
        // is never looked at, so the result rests on the other three alone.
        val permissionsToRequest = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !n1_2.d(context, Manifest.permission.ACTIVITY_RECOGNITION)
        ) {
            permissionsToRequest.add(Manifest.permission.ACTIVITY_RECOGNITION)

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !n1_2.d(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            !n1_2.d(context, Manifest.permission.FOREGROUND_SERVICE)
        ) {
            permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            !n1_2.d(context, Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        ) {
            permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        }
        // True only when nothing was added, which includes SDK levels below 28, where no check
        // applies.
        return permissionsToRequest.isEmpty()
    }

    suspend fun hasHealthConnectPermissions(context: Context): Boolean {
        return RookSyncWorker.hasHealthConnectPermissions(context)
    }

    fun requestAndroidPermissions(context: Context) {

        // Unlike the check above, this lists every permission valid for the SDK level, whether
        // granted or not.
        val permissionsToRequest = mutableListOf<String>()

        // ACTIVITY_RECOGNITION permission (Android 10+ Q)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            permissionsToRequest.add(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        // POST_NOTIFICATIONS permission (Android 13+ TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // FOREGROUND_SERVICE permission (Android 9+ P)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        // FOREGROUND_SERVICE_HEALTH permission (Android 14+ UPSIDE_DOWN_CAKE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            permissionsToRequest.add(Manifest.permission.FOREGROUND_SERVICE_HEALTH)
        }

        val intent = Intent(context, RequestAndroidPermissionsActivity::class.java).apply {
            // Needed because the given Context may not be an Activity, and starting an activity
            // from outside one requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Sent as a String array under the PERMISSIONS key. On SDK below 28 the array is
            // empty, but the activity is still started.
            putExtra("PERMISSIONS", permissionsToRequest.toTypedArray())
        }
        context.startActivity(intent)
    }

    fun requestHealthConnectPermissions(context: Context) {
        try {
            // If this call or starting the activity throws, the exception is logged and no
            // permission screen appears.
            RookSyncWorker.checkHealthConnectAvailability(context)
            val rookHcPermissions = HealthPermission.ALL
            val intent = Intent(context, RequestHealthConnectPermissionsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Only the enum constant's name is passed, as a String under HC_PERMISSIONS.
                putExtra("HC_PERMISSIONS", rookHcPermissions.name)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            SdkLogger.e("Error: $e")
        }
    }
}
