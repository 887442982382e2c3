package app.subscription

import com.fenvetix.pepperapp.workout.WorkoutVideoActivity

/**
 * Observer of the party's count on the workout video (kind 2, the only kind callers use): the
 * count becomes currentCount and is shown in the controls' counter.
 */
class PlanCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = target as WorkoutVideoActivity
        activity.currentCount = value as Int? ?: return
        activity.binding.controls.counterText?.text = activity.currentCount.toString()
    }
}
