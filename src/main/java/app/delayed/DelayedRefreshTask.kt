package app.delayed

import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * WorkoutSuitOnlyActivity's refresh 5 s after creation (kind 4), once the suit program exists: the
 * developer controls start from the program's values, and their buttons show whether the program
 * still has the mode's defaults.
 */
class DelayedRefreshTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        val activity = target as WorkoutSuitOnlyActivity
        val program = activity.programMode
        activity.impulseLength = program?.impulseLengthHz ?: 0
        activity.impulseWidth = program?.impulseWidthUs ?: 0
        activity.impulseT1 = program?.impulseT1WorkLengthMs ?: 0
        activity.impulseT3 = program?.impulseT3WorkLengthMs ?: 0
        val controls = activity.binding.suitControls
        controls.tvImpulseLengthHz.text = activity.impulseLength.toString()
        controls.tvImpulseWidth.text = activity.impulseWidth.toString()
        controls.tvImpulseT1WorkLength.text = activity.impulseT1.toString()
        controls.tvImpulseT3WorkLength.text = activity.impulseT3.toString()
        activity.refreshImpulseLengthHzButton()
        activity.refreshImpulseWidthButton()
        activity.refreshImpulseT1WorkButton()
        activity.refreshImpulseT3WorkButton()
    }
}
