/*
 * Reacts to a battery-disconnect value. When the value is true, it shows a cancelable dialog with
 * an OK button and then resets the shared batteryDisconnected value to null.
 */
package app.binding2

import app.dialog.DialogHelper
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.bluetooth.BleUtils
import com.peppermove.home.ems.training.R

class BatteryDisconnectCallback(private val activity: BaseNavigationActivity) :
    (Any?) -> Unit {
    override operator fun invoke(disconnect: Any?) {
        // A null or false value does nothing. A non-null value that is not a Boolean makes the
        // cast throw.
        if (disconnect != null && disconnect as Boolean) {
            DialogHelper.createDialog(
                activity,
                activity.getString(R.string.battery_connection_lost_title),
                activity.getString(R.string.battery_connection_lost_desc_2),
                activity.getString(R.string.ok),
                null,
                null,
                cancel = true
            )
            // Resetting to null makes a later delivery of the stored value reach the null branch,
            // so the dialog is not shown again.
            BleUtils.getInstance().batteryDisconnected.value = null
        }
    }

}
