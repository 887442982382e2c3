/*
 * Handles the result of the delete-account confirmation on the profile settings screen. Only
 * result 0 acts: a renewing subscription blocks deletion with an info dialog, and otherwise a
 * progress dialog is shown and a delete request for the user's id is sent.
 */
package app.viewbinding

import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.ProgressDialogHelper
import org.json.JSONObject

class DeleteAccountListener(val activity: SettingsProfileActivity) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 0) {
            val provideAnalyticsTracker = ServiceProvider.provideAnalyticsTracker()
            // Both checks must hold to block; a subscription with willRenew false still goes on to
            // deletion.
            if (provideAnalyticsTracker.isSubscribed() && provideAnalyticsTracker.willRenew) {
                DialogHelper.createDialog(activity, activity.getString(R.string.act_settings_delete_account), activity.getString(R.string.account_cant_be_deleted), activity.getString(R.string.ok_i_understood), null, DismissCallback { }, false, null, null, null, null, null, "xSign", null)
            } else {
                ProgressDialogHelper.Show.show(activity, null, false, null)
                fireApiCall(2388, 3, JSONObject(), NetworkUrls.getDeleteAccountUrl(activity.userModel.user_id), activity)
            }
        }
    }
}
