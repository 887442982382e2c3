/*
 * Checks, in a fixed order, whether a daily sync can be scheduled, and when every check passes it
 * hands the credentials and environment to RookSyncWorker.scheduleSync along with four health data
 * types. Before any check runs, the debug flag is written to the shared FlagHolder and decides
 * whether SdkLogger keeps a debug tree. Each failed check logs an error through SdkLogger and
 * returns without scheduling. The caller gets no exception or result that tells the cases apart.
 */
package com.taldevex.rook.sdk

import android.app.ActivityManager
import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.framework.work.RookSyncWorker
import health.data.AutoSyncChecker
import health.data.FlagHolder
import health.data.RookServices
import logging.SdkLogger

class RookYesterdaySyncManager(private val context: Context) {

    /**
     * Built on first use, so the preferences value handed to the checker is read once then and
     * reused for the life of this manager.
     */
    private val isHealthConnectBlockedUseCase by lazy {
        AutoSyncChecker(
            RookServices
                .getInstance(context)
                .autoSyncPreferences.value
        )
    }

    suspend fun scheduleYesterdaySync(
        debug: Boolean,
        clientUUID: String,
        secretKey: String,
        environment: RookEnvironment,
        historicalDataSyncInstruction: SyncInstruction = SyncInstruction.NOTHING,
    ) {

        FlagHolder.enabled = debug

        // Plant the debug tree when debugging, otherwise uproot every planted tree
        if (debug) {
            // Plants only when no tree of any kind is present, so repeated debug calls do not
            // stack trees.
            if (SdkLogger.treeArray.size < 1) {
                SdkLogger.plant(SdkLogger.DebugTree())
            }
        } else {
            // Emptying both keeps treeArray.size at zero, so a later debug call passes the check
            // above and plants a fresh tree.
            synchronized(SdkLogger.trees) {
                SdkLogger.trees.clear()
                SdkLogger.treeArray = emptyArray()
            }
        }

        if (!RookYesterdaySyncPermissions.hasAndroidPermissions(context)) {
            SdkLogger.e("Missing Android permissions: Call RookYesterdaySyncPermissions.requestAndroidPermissions")
            return
        }
        // A true result from the checker stops scheduling here. It is evaluated before the
        // suspending Health Connect permission check below.
        if (isHealthConnectBlockedUseCase()) {
            SdkLogger.e("Health Connect rate limited request quota has been exceeded: Try again later")
            return
        }
        if (!RookYesterdaySyncPermissions.hasHealthConnectPermissions(context)) {
            SdkLogger.e("Missing Health Connect permissions: Call RookYesterdaySyncPermissions.requestHealthConnectPermissions")
            return
        }

        // Only schedule while the app process is in the foreground or visible
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills processInfo for the calling process. A process with any
        // importance other than the three listed next is rejected.
        ActivityManager.getMyMemoryState(processInfo)
        val importance = processInfo.importance
        if (importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE &&
            importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        ) {
            SdkLogger.e("This function should only be called when the app is in foreground.")
            return
        }

        // Schedule the worker
        RookSyncWorker.scheduleSync(
            context,
            debug,
            clientUUID,
            secretKey,
            environment,
            historicalDataSyncInstruction,
            setOf(
                HealthDataType.SLEEP_SUMMARY,
                HealthDataType.PHYSICAL_SUMMARY,
                HealthDataType.BODY_SUMMARY,
                HealthDataType.PHYSICAL_EVENT
            )
        )
    }
}
