package base

import app.dialog.DismissCallback
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.suit.SuitActivity

/*
 * The answers to the dialogs SuitActivity.startWorkout shows before a suit-only workout. Confirming
 * one (result 1) runs startWorkout again, which goes on with the next check: each dialog's own
 * flag (suit_only_info_show, batteryWarningShown, reminderShown) or the confirmed strength limit
 * lets the second pass by it; a confirmed limit is handed on, so it is asked once.
 */

/** The first-use information on suit-only workouts. */
class SuitOnlyInfoListener(private val activity: SuitActivity, private val presetKey: String, private val limitExceedConfirmed: Boolean) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) activity.startWorkout(presetKey, limitExceedConfirmed)
    }
}

/** More than 50 strength minutes today: continuing confirms the limit. */
class WeeklyLimitListener(private val activity: SuitActivity) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) activity.startWorkout(activity.presetKey, true)
    }
}

/** The battery is below 10 %. */
class LowBatteryListener(private val activity: SuitActivity, private val presetKey: String, private val limitExceedConfirmed: Boolean) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) activity.startWorkout(presetKey, limitExceedConfirmed)
    }
}

/**
 * The reminder to wear the connected wearable. "OK and don't show again" (result 0) also stops the
 * reminder; either way the workout starts.
 */
class WearableReminderListener(private val activity: SuitActivity, private val limitExceedConfirmed: Boolean) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 0) {
            ServiceProvider.provideUserStorage().putBoolean("wearable_popup_screen_show_reminder_before", false)
        }
        activity.startWorkout(activity.presetKey, limitExceedConfirmed)
    }
}
