package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.peppermove.home.ems.training.R

/**
 * The binding of act_home_party (the party tab): the create-party card (optionsButton), the
 * join-party card (actionButton) and the toolbar's suit connection (battery) view.
 */
class ActivityPartyBinding(
    val root: View,
    val optionsButton: View,
    val actionButton: View,
    val suitConnection: SuitConnection
) {
    /** The form ActivityBindingFactory builds, with the bound battery include as the suit connection. */
    constructor(root: View, optionsButton: View, actionButton: View, battery: ToolbarBatteryBinding) :
        this(root, optionsButton, actionButton, SuitConnection(battery.percentageWrapper, battery.percentageText))

    /** The included comp_toolbar_battery: its root and the percentage text. */
    class SuitConnection(val root: View, val statusView: TextView)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPartyBinding {
            val root = inflater.inflate(R.layout.act_home_party, null, false)
            val battery = required<View>(root, R.id.compBatteryPercentageParty)
            return ActivityPartyBinding(
                root,
                required(root, R.id.clCreateParty),
                required(root, R.id.clJoinParty),
                SuitConnection(battery, required(battery, R.id.tvToolbarBatteryPercentage))
            )
        }

        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
