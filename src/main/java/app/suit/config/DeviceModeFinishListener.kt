/*
 * Runs when a device mode command finishes and always posts the code first. Only code 100 goes on
 * to rebuild the program mode update, possibly restart the workout, schedule battery syncs and log
 * the elapsed time since startTimeMillis.
 */
package app.suit.config

import android.util.Log
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.CommandWorkItem
import com.fenvetix.pepperapp.bluetooth.zcontrol.protocol.workqueue.program.ZProgramModeUpdate
import com.fenvetix.pepperapp.workout.SuitControlBaseActivity

class DeviceModeFinishListener(private val activity: SuitControlBaseActivity, private val stage: Int, private val startTimeMillis: Long) : CommandWorkItem.OnFinishListener {
    override fun onfinish(errorcode: Int) {
        activity.pendingCountData.postValue(errorcode)
        if (errorcode == 100) {
            if (!activity.stopRequested) {
                // If zProgramMode is null, the ?: return leaves onfinish entirely, so the restart,
                // battery sync and timing log are skipped too.
                activity.zProgramModeUpdate = ZProgramModeUpdate(
                    activity.bleDevice,
                    activity.isCardioMode,
                    activity.zProgramMode?.getImpulseLengthHz() ?: return,
                    activity.zProgramMode?.getImpulseWidthUs() ?: return
                )
            }
            // The restart happens only for stage 2 when a stop was already requested before this
            // callback.
            if (activity.stopRequested && stage == 2) {
                activity.runActive = true
                activity.stopWorkout()
                activity.startWorkout()
            }
            activity.stopRequested = true
            // Posting -1 after the code means -1 is the last value observers receive.
            activity.pendingCountData.postValue(-1)
            // Pending runs of the battery runnable are removed first, then it is queued both at
            // once and after 200 ms.
            activity.handler!!.removeCallbacks(activity.batterySyncRunnable)
            activity.handler!!.postDelayed(activity.batterySyncRunnable, 200)
            activity.let {
                try {
                    activity.handler!!.post(activity.batterySyncRunnable)
                    Log.d("SuitControlBaseActivity", "FLOW_BATT_ batteryLevel: ")
                } catch (e: Exception) {
                    Log.e("SuitControlBaseActivity", "FLOW_BATT_ batteryLevel catch: $e")

                }
            }


            Log.d(
                "SuitControlBaseActivity",
                "initDeviceMode time : ${System.currentTimeMillis() - startTimeMillis}"
            )
        }
    }
}
