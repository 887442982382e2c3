/*
 * Action 0 confirms connecting to the BleRssiDevice argument on a BlueToothChoose target; any
 * other action selects the glutes-and-legs body part on a VideoFilterDialog, taking the view from
 * the FilterSheetBinding argument.
 */
package com.fenvetix.pepperapp.bluetooth

import android.view.View
import app.binding4.FilterSheetBinding
import app.filter.VideoFilterDialog

class GlutesFilterOrDeviceClickListener(val target: Any, val action: Int, val argument: Any): View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> BlueToothChoose.onConnectConfirmed(target as BlueToothChoose, argument as BleRssiDevice, v)
            else -> (target as VideoFilterDialog).selectBodyPart((argument as FilterSheetBinding).filterBodyPartGlutesAndLegs, "Glutes %26 legs")

        }

    }


}
