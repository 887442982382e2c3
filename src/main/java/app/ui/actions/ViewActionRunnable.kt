/*
 * Runs one of three UI actions chosen by opcode, each casting payload to the activity type it
 * needs, so a payload of another type makes the cast throw ClassCastException.
 */
package app.ui.actions

import com.fenvetix.pepperapp.workout.SuitControlBaseActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

class ViewActionRunnable(private val opcode: Int, private val payload: Any) : Runnable {

    override fun run() {
        when (opcode) {
            2 -> {
                // This action always fails.
                throw NullPointerException()
            }
            3 -> {
                payload as SuitControlBaseActivity
                payload.resetTimerDisplay();
                payload.trainingItem.training_id = ""
            }
            else -> {
                // Any opcode other than 2 or 3 lands here and shows suitLevelLimit as text in the
                // bottom control's limit field.
                payload as WorkoutSuitOnlyActivity
                payload.binding3.includeControlBottomNew.suitLevelLimitText.setText(payload.suitLevelLimit.toString())
            }
        }
    }

}
