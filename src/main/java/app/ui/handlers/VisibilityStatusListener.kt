/*
 * When the video rating dialog reports a dismissal, sends an empty JSON body to the visible-status
 * URL and passes the categories activity to fireApiCall.
 */
package app.ui.handlers

import app.suit.config.VideoRatingDialogFragment
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import org.json.JSONObject

class VisibilityStatusListener(val activity: CategoriesActivity) : VideoRatingDialogFragment.DismissListener {
    override fun onDismissed() {
        fireApiCall(1392, 0, JSONObject(), NetworkUrls.URL_VISIBLE_STATUS, activity)
    }
}
