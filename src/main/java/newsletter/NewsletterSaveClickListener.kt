package newsletter

import android.view.View
import app.dialog.ProgressDialogHelper
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.settings.newsletter.SettingsNewsletterActivity
import org.json.JSONObject

/**
 * The newsletter screen's save button: sends the chosen opt-in and language to the profile
 * (PUT /users, request code 2341); the activity stores them once the response succeeds.
 */
class NewsletterSaveClickListener(val activity: SettingsNewsletterActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        ProgressDialogHelper.show(activity, null, false, null)
        val body = JSONObject()
        body.put(NetworkParams.PARAM_NEWSLETTER_ENABLED, activity.newsletterEnabled)
        body.put(NetworkParams.PARAM_NEWSLETTER_LANG, activity.newsletterLang)
        fireApiCall(activity.requestCode, 2, body, NetworkUrls.URL_UPDATE_PROFILE, activity)
    }
}
