/*
 * Starts a sync of yesterday's health data once the host app reaches a chosen lifecycle state.
 * enable registers this object for activity callbacks. Of the created, started and resumed
 * callbacks, only the one that matches the configured state launches runSync on an IO scope.
 * runSync first sets up logging from debugMode. It then checks Android permissions, a rate limit
 * and Health Connect permissions, in that order, and only when all three pass does it hand the
 * credentials, the instruction and the data types to RookSyncWorker.scheduleSync.
 */
package health.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.RookYesterdaySyncPermissions
import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.framework.work.RookSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.SdkLogger
import java.time.Instant

internal class YesterdaySyncImpl(
    private val debugMode: Boolean,
    private val clientUUID: String,
    private val secretKey: String,
    private val environment: RookEnvironment,
    private val state: Lifecycle.State,
    private val syncInstruction: SyncInstruction,
    dataTypes: Set<HealthDataType>
) : RookYesterdaySync, Application.ActivityLifecycleCallbacks {

    private val dataTypes: Set<HealthDataType> = dataTypes
    /**
     * With a SupervisorJob, one failing sync does not cancel the scope or any sibling syncs.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    private suspend fun runSync(context: Context) {
        FlagHolder.enabled = debugMode

        // Outside debug mode, every planted tree is removed while the trees lock is held. In debug
        // mode, a DebugTree is planted only when none exists, so repeated runs don't add
        // duplicates.
        if (!debugMode) {
            synchronized(SdkLogger.trees) {
                SdkLogger.trees.clear()
                SdkLogger.treeArray = emptyArray()
            }
        } else if (SdkLogger.treeArray.size < 1) {
            SdkLogger.plant(SdkLogger.DebugTree())
        }

        if (!RookYesterdaySyncPermissions.hasAndroidPermissions(context)) {
            SdkLogger.log("Missing Android permissions: Call RookYesterdaySyncPermissions.requestAndroidPermissions")
            return
        }

        // Check Health Connect rate limit; a failed check counts as not limited
        val container = RookServices.getInstance(context)
        val autoSyncPreferences = container.autoSyncPreferences.value

        // A missing timestamp or any thrown exception counts as not limited. Otherwise, a request
        // made before the stored timestamp plus TimeConstants2.oneHour stops here.
        val rateLimited = try {
            val now = Instant.now()
            val lastSyncTimestamp = autoSyncPreferences.getTimestamp()
            lastSyncTimestamp != null && now.isBefore(lastSyncTimestamp.plus(TimeConstants2.oneHour))
        } catch (e: Exception) {
            false
        }
        if (rateLimited) {
            SdkLogger.log("Health Connect rate limited request quota has been exceeded: Try again later")
            return
        }

        if (!RookYesterdaySyncPermissions.hasHealthConnectPermissions(context)) {
            SdkLogger.log("Missing Health Connect permissions: Call RookYesterdaySyncPermissions.requestHealthConnectPermissions")
            return
        }

        // Sync work is handed to RookSyncWorker only after all three checks above have passed.
        RookSyncWorker.scheduleSync(
            context, debugMode, clientUUID, secretKey, environment,
            syncInstruction, dataTypes
        )
    }

    /**
     * Callbacks then fire for every activity of the application, not only for the activity passed
     * in.
     */
    override fun enable(activity: Activity) {
        activity.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (state == Lifecycle.State.CREATED) {
            scope.launch { runSync(activity.applicationContext) }
        }
    }

    /**
     * Cancels the shared scope, stopping any sync still running, whichever activity is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        scope.cancel()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (state == Lifecycle.State.RESUMED) {
            scope.launch { runSync(activity.applicationContext) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (state == Lifecycle.State.STARTED) {
            scope.launch { runSync(activity.applicationContext) }
        }
    }

    override fun onActivityStopped(activity: Activity) {}
}
