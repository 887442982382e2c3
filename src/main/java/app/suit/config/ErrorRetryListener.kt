package app.suit.config

import app.dialog.DismissCallback
import app.subscription.PromoSubscriptionDialog
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

/**
 * The purchase error dialog of the workout details screen: "try again" (1) opens the promo
 * subscription sheet again; the other button only closes the dialog.
 */
class ErrorRetryListener(val activity: WorkoutDetailsActivity) : DismissCallback {
    override fun onResult(which: Int) {
        if (which == 1) {
            val dialog = PromoSubscriptionDialog()
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
}
