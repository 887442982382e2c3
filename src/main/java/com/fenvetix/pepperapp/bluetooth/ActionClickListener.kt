/*
 * Runs one of several screen actions chosen by an integer code, casting the stored target to the
 * type that code expects; a target of the wrong type throws ClassCastException only when the click
 * happens.
 */
package com.fenvetix.pepperapp.bluetooth

import android.view.View
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import kotlinx.coroutines.launch
import app.registration.RegistrationStepTwoFragment

class ActionClickListener(val action: Int, val target: Any): View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> BlueToothChoose.onConnectCancelled(target as BlueToothChoose, v)
            1 -> (target as RegistrationStepTwoFragment).requireRegistrationActivity().btnToolbarBackClicked(v!!)
            2 -> {
                val localSource = (target as SettingsWearableActivity).viewModel.localSource
                App.scope.launch { localSource.openHealthConnectAction() }
            }
            else -> (target as WeeklyPlanDraftActivity).finish()
        }


    }


}
