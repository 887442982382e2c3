package details

import app.dialog.DialogPosNegOPtionListener
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

/** The details screen's wearable dialog: the same buttons and box as the category list's. */
typealias WearableListener = workouts.WearableDismissCallback

typealias WearableCancelListener = workouts.WearableConnectCallback

/** Weekly strength limit reached: "continue" starts the workout past that check, cancel stops. */
class WeeklyLimitListener(private val activity: WorkoutDetailsActivity) : DialogPosNegOPtionListener {
    override fun onPositive() {
        activity.startWorkout(true)
    }

    override fun onNegative() {
    }
}

/** Battery under 10 %: once acknowledged (shown once per screen) the start goes on. */
class LowBatteryListener(private val activity: WorkoutDetailsActivity) : DialogPosNegOPtionListener {
    override fun onPositive() {
        activity.startWorkout(true)
    }

    override fun onNegative() {
    }
}

/**
 * "Put on your wearable": OK starts the workout; "OK and don't show again" also turns the reminder
 * off for good.
 */
class WearableReminderListener(private val activity: WorkoutDetailsActivity) : DialogPosNegOPtionListener {
    override fun onPositive() {
        activity.startWorkout(true)
    }

    override fun onNegative() {
        App.application.memory.putBoolean2("wearable_popup_screen_show_reminder_before", false)
        activity.startWorkout(true)
    }
}
