package com.fenvetix.pepperapp.bluetooth

import android.view.View
import app.binding4.FilterSheetBinding
import app.filter.VideoFilterDialog

/**
 * Action 0 expects a BlueToothChoose target and a BleRssiDevice argument. Any other
 * action expects a VideoFilterDialog and a FilterSheetBinding.
 */
class AllFilterOrDeviceClickListener(val target: Any, val action: Int, val argument: Any): View.OnClickListener {

    override fun onClick(v: View?) {

        // A target or argument of the wrong type throws ClassCastException here.
        when (action) {
            0 -> BlueToothChoose.onDisconnectConfirmed(target as BlueToothChoose, argument as BleRssiDevice, v)

            else -> (target as VideoFilterDialog).selectBodyPart((argument as FilterSheetBinding).filterBodyPartAll, "all")
        }

    }


}
