package app.dispatch

import android.view.View
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * WorkoutSuitOnlyActivity's impulse width - button (kind 1): one less, not below 0, once the suit
 * program is written (its state -1 or less).
 */
class DispatchNavigationListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = target as WorkoutSuitOnlyActivity
        val state = activity.pendingCountData.value
        if (activity.impulseWidth <= 0 || state == null || state > -1) return
        activity.impulseWidth--
        activity.refreshImpulseWidthButton()
        activity.binding.suitControls.tvImpulseWidth.text = activity.impulseWidth.toString()
    }
}
