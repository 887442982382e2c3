package app.ui.actions

import androidx.media3.ui.b_2
import com.fenvetix.pepperapp.workout.SuitControlBaseActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * Opcode picks the branch and the payload type; a payload of any other type fails its cast with
 * ClassCastException.
 */
class ViewActionRunnable(private val opcode: Int, private val payload: Any) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                payload as UpdateScheduler.Callback
                val scheduler = payload.scheduler
                // Runs the pending update only when a target is set and at least one of the two
                // lowest flag bits is set.
                if (scheduler.target != null && scheduler.pendingFlags.and(0b11) != 0) {
                    scheduler.runPendingUpdate();
                }
            }
            1 -> {
                payload as b_2
                payload.f(false)
            }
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
                payload as WorkoutSuitOnlyActivity
                payload.binding3.includeControlBottomNew.suitLevelLimitText.setText(payload.suitLevelLimit.toString())
            }
        }
    }

}
