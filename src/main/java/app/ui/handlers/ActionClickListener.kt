/*
 * Routes view clicks to one of four actions picked by the type given at construction, casting
 * target to the class that action needs. Type 0 opens a promo dialog, 1 selects male as the sex, 2
 * requests weekly plan details, and any other value checks and sends the video ratings. A target
 * that doesn't match its type's class fails with a ClassCastException on click.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import app.suit.config.VideoRatingDialogFragment
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.settings.profile.SettingsProfileGenderInputActivity
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanSettingsActivity
import com.peppermove.home.ems.training.R
import org.json.JSONObject

// Shared click handler; type selects which target and action are used.
class ActionClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as CategoriesActivity).openPromoDialog()
            }
            1 -> {
                val genderInput = target as SettingsProfileGenderInputActivity
                genderInput.updateSexSelection(UserModel.SEX_MALE)
            }
            2 -> {
                val wpSettings = target as WeeklyPlanSettingsActivity
                // A tap while a plan request is still pending does nothing, so repeated taps start
                // no second fetch.
                if (wpSettings.viewModel.planRequestState.value == RequestState.pending) return
                wpSettings.viewModel.fetchPlanDetails()
            }
            else -> {
                val videoRatingDialog = target as VideoRatingDialogFragment
                // All three ratings must be above zero; a zero or negative value only shows a
                // toast and sends nothing.
                if (videoRatingDialog.ratingOne <= 0 || videoRatingDialog.ratingTwo <= 0 || videoRatingDialog.ratingThree <= 0) {
                    Toast.makeText(videoRatingDialog.requireContext(), R.string.act_home_workout_rating_please_fill_all_ratings, Toast.LENGTH_LONG).show()
                } else {
                    val jsonObject = JSONObject()
                    jsonObject.put("trainingRating", videoRatingDialog.ratingOne)
                    // Keys don't follow field order: ratingThree goes to intensityRating and
                    // ratingTwo to trainerRating.
                    jsonObject.put("intensityRating", videoRatingDialog.ratingThree)
                    jsonObject.put("trainerRating", videoRatingDialog.ratingTwo)
                    fireApiCall(834, 2, jsonObject, NetworkUrls.getVideoRatingUrl(videoRatingDialog.feedbackText), videoRatingDialog)
                }
            }
        }
    }
}
