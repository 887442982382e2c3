package app.callbacks

import android.view.View
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * Observer of the suit program's state (kind 3, WorkoutSuitOnlyActivity's pendingCountData): while
 * the program is being written (a code of 0 or more) the loading view shows; -1 marks it done.
 */
class CallbackHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = target as WorkoutSuitOnlyActivity
        val state = value as Int?
        activity.binding.loadingContainer.visibility =
            if (state != null && state > -1) View.VISIBLE else View.GONE
    }
}
