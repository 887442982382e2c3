/*
 * Routes a click by actionCode. Code 0 opens the party create flow on PartyActivity; any other
 * code opens a date picker on SettingsDevOptionsActivity.
 */
package app.binding

import android.content.Intent
import android.view.View
import app.binding2.BaseActivity
import app.dialog.DatePickerFragment
import com.fenvetix.pepperapp.party.PartyActivity
import com.fenvetix.pepperapp.party.PartyCreateActivity
import com.fenvetix.pepperapp.settings.SettingsDevOptionsActivity

class PartyOptionsClickListener(
    val target: BaseActivity,
    val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                val activity = target as PartyActivity
                // This create flag is separate from the join flag and defaults to true. While it
                // is true, status dialog 1 shows instead of PartyCreateActivity starting.
                val infoShown = activity.viewModel.preferences.getBoolean("party_create_join_info_show", true)
                if (infoShown) activity.showStatusDialog(1)
                else {
                    activity.startActivity(Intent(activity, PartyCreateActivity::class.java))
                }
            }
            else -> {
                val activity = target as SettingsDevOptionsActivity
                DatePickerFragment().also { fragment ->
                    fragment.dateResult = activity.state.messages
                    fragment.show(activity.supportFragmentManager, "datePicker")
                }
            }
        }
    }
}
