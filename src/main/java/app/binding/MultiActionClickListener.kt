/*
 * Routes a click on one of three screens by actionCode, casting target to that screen. Code 0
 * opens the party join flow, code 1 clears a developer start date, and any other code toggles the
 * expansion of every weekly plan section.
 */
package app.binding

import android.content.Intent
import android.view.View
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.party.PartyActivity
import com.fenvetix.pepperapp.party.PartyJoinActivity
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity
import com.peppermove.home.ems.training.R

class MultiActionClickListener(
    val target: BaseActivity,
    val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                val activity = target as PartyActivity
                // The flag defaults to true, so the info sheet shows until ActionClickListener2
                // stores false. After that the click goes straight to PartyJoinActivity.
                val infoShown = activity.viewModel.preferences.getPreferences().getBoolean("party_join_info_show", true)
                if (infoShown) activity.showStatusDialog(2)
                else {
                    activity.startActivity(Intent(activity, PartyJoinActivity::class.java))
                }
            }
            1 -> {
                val activity = target as com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity
                activity.apply {
                    binding.weeklyPlanStartDateText.setText("Set custom start date for active Weekly Plan")
                    // The prompt text and the empty stored value are set together, so the field
                    // and the preference stay in step.
                    state.preferences.putString("dev_options_weekly_plan_start_date", "")
                }
            }
            else -> {
                val activity = target as WeeklyPlanActivity
                activity.apply {
                    if (activity.viewModel.allExpanded()) {
                        //模块全部展开
                        adapterWeeklyPlanner.collapseAll()
                    } else {
                        adapterWeeklyPlanner.expandAll()
                    }
                    // The label is read after the toggle, so it names the next action: if
                    // allExpanded() now reports true, it shows collapse_all.
                    binding.expandAllButton.text =
                        if (viewModel.allExpanded()) {
                            getString(R.string.collapse_all)
                        } else {
                            getString(R.string.expand_all)
                        }
                }
            }
        }
    }
}
