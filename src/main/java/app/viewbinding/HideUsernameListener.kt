/*
 * Reacts to the leaderboard switch on the profile settings screen by showing a progress dialog,
 * sending a profile update and toggling the leaderboard background.
 */
package app.viewbinding

import android.view.View
import android.widget.CompoundButton
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.settings.profile.SettingsProfileActivity
import org.json.JSONObject

class HideUsernameListener(val activity: SettingsProfileActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ProgressDialogHelper.Show.show(activity, null)
        val requestCode = activity.requestCode
        val jsonObject = JSONObject()
        // The sent value is the inverse of the switch, so checked sends false for
        // PARAM_HIDE_USERNAME.
        jsonObject.put(NetworkParams.PARAM_HIDE_USERNAME, !isChecked)
        fireApiCall(requestCode, 2, jsonObject, NetworkUrls.URL_UPDATE_PROFILE, activity)
        // Set right after the request is fired; INVISIBLE keeps the background's layout space,
        // unlike GONE.
        if (isChecked) activity.binding.leaderboardBackground.visibility = View.VISIBLE else activity.binding.leaderboardBackground.visibility = View.INVISIBLE
    }
}
