/*
 * Handles a click that starts creating a weekly plan, and opcode chooses the screen: 0 casts
 * activity to CategoriesActivity, any other value casts it to WeeklyPlanSettingsActivity, and a
 * wrong activity type makes the cast throw ClassCastException. Both branches only open dialogs
 * through DialogHelper and hand the next step to the listener object passed with the dialog.
 */
package app.ui.handlers

import android.view.View
import app.dialog.DialogHelper
import app.weeklyplan.WeeklyPlanPopupAction
import app.weeklyplan.WeeklyPlanSettingsToggleListener
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.peppermove.home.ems.training.R

class CreateWeeklyPlanClickListener(
    private val activity: BaseNavigationActivity,
    private val opcode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(opcode) {
            0 -> {
                (activity as CategoriesActivity).apply {
                    // Without a subscription the promo dialog opens; otherwise the user first
                    // picks a plan type before anything is replaced.
                    if (!subscriptionManager.isSubscribed()) {
                        openPromoDialog();
                    } else {
                        DialogHelper.showWeeklyPlanTypeDialog(this, PlanTypeListener(this));
                    }
                }
            }
            else -> {
                (activity as WeeklyPlanSettingsActivity).apply {
                    // A positive watchedCount first asks the user to confirm creating a new plan,
                    // with the answer going to WeeklyPlanPopupAction; a count of zero or less
                    // skips that popup and opens the plan type dialog with
                    // WeeklyPlanSettingsToggleListener.
                    if (viewModel.watchedCount > 0) {
                        val dialogCallback = WeeklyPlanPopupAction(this)
                        DialogHelper.createDialog(
                                activity = this,
                                title = getString(R.string.weekly_popup_tittle),
                                message = getString(R.string.weekly_create_new_popup_text),
                                positive = getString(R.string.weekly_popup_create_new),
                                negative = getString(R.string.weekly_popup_no),
                                progressMovie = false,
                                callBack = dialogCallback,
                                iconName = "calendar"
                        )
                    } else {
                        DialogHelper.showWeeklyPlanTypeDialog(this, WeeklyPlanSettingsToggleListener(this));
                    }
                }
            }
        }
    }

}
