package com.taldevex.rook.sdk

import android.content.Context
import com.taldevex.rook.sdk.framework.service.StepsService

/**
 * Context-based versions of the permission and sensor checks, usable without a RookStepsManager;
 * they delegate to the same StepsService calls.
 */
object RookStepsPermissions {
    /**
     * Checks whether the permissions required for steps tracking are granted.
     */
    fun hasPermissions(context: Context): Boolean = StepsService.arePermissionsGranted(context)

    /**
     * Requests the necessary permissions to access sensor data for steps.
     *
     * This will trigger the runtime permission request if the permissions
     * are not already granted.
     */
    fun requestPermissions(context: Context) = StepsService.requestPermissions(context)

    /**
     * Checks whether the step tracking sensor is available on the device.
     *
     * @return `true` if the device has the required step sensor, `false` otherwise.
     */
    fun isAvailable(context: Context): Boolean = StepsService.hasStepSensor(context)
}
