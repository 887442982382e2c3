/*
 * Restarts the step-counting service once the device finishes booting, but only when the stored
 * steps-service preference is enabled; any other broadcast, or a null context, is ignored.
 */
package com.taldevex.rook.sdk.framework.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.taldevex.rook.sdk.framework.service.StepsService

import health.data.RookServices

class RookStepsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED || context == null) return
        if (RookServices.getInstance(context).stepsServicePreferences.value.isEnabled()) {
            StepsService.startStepService(context)
        }
    }
}
