package app.clicks

import android.view.View
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * WorkoutSuitOnlyActivity's T1 work length - button (kind 1): 100 ms less, not below 0, once the
 * suit program is written (its state -1 or less).
 */
class ActivityTapHandler(private val activity: BaseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val workout = activity as WorkoutSuitOnlyActivity
        val state = workout.pendingCountData.value
        if (workout.impulseT1 < 100 || state == null || state > -1) return
        workout.impulseT1 -= 100
        workout.refreshImpulseT1WorkButton()
        workout.binding.suitControls.tvImpulseT1WorkLength.text = workout.impulseT1.toString()
    }
}
