/*
 * Activity base class offering a check that the device is connected. When it is not, the check
 * shows an informational dialog with a crossed battery icon and returns false; otherwise it
 * returns true.
 */
package app.binding

import app.dialog.DialogHelper.createDialog
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.BaseNavigationActivity

open class SuitConnectionActivity: BaseNavigationActivity() {
  fun ensureSuitConnected(): Boolean {
    return if (false == App.isDeviceConnected(App.application)) {
      val title = getString(com.peppermove.home.ems.training.R.string.party_suit_not_connected)
      val text = getString(com.peppermove.home.ems.training.R.string.party_suit_not_connected_text)
      val buttonText = getString(com.peppermove.home.ems.training.R.string.ok_i_understood)
      // The dialog's callback is empty, so callers must act on the false result themselves.
      app.dialog.DialogHelper.createDialog(
        this,
        title,
        text,
        buttonText,
        null,
        {},
        false,
        icon = "batteryCrossed"
      )
      false
    } else {
      true
    }
  }
}
