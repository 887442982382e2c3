/*
 * Reacts to a favorite video being picked by recording its position on the activity and then
 * either showing a confirmation dialog or fetching videos straight away. Whether the dialog shows
 * depends on a stored flag that FavoritePopupCallback clears when the user picks result 0. Both
 * paths fetch with workoutType, either directly or through that callback.
 */
package app.videos

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.peppermove.home.ems.training.R
import app.dialog.DialogHelper

/**
 * Handles clicks on favorite videos
 */
class FavoriteVideoClickHandler(
    private val activity: FavoriteVideoActivity
) : FavoriteVideoSelectionListener {

    override fun onVideoSelected(workoutType: Int, position: Int) {
        // This is set first because ResultDispatcher kind 0 later removes the adapter item at this
        // position.
        activity.selectedPosition = position

        val shouldShowPopup = activity.viewModel.settingsStore
            .preferences()
            .getBoolean("favorite_video_popup_screen_show", true)

        if (shouldShowPopup) {
            val title = activity.getString(R.string.dialog_favorite_video_title)
            val descriptionTitle = activity.getString(R.string.dialog_favorite_video_button1)
            val leftString = activity.getString(R.string.dialog_favorite_video_button2_dont_ask)
            val rightString = activity.getString(R.string.dialog_favorite_video_button3)
            activity.setAlertDialog(
                DialogHelper.createDialog(
                    activity,
                    title,
                    null,
                    descriptionTitle,
                    leftString,
                    FavoritePopupCallback(activity, workoutType),
                    false,
                    rightString,
                    null,
                    null,
                    null,
                    null,
                    "heartMinus",
                    null,
                )
            )
        } else {
            activity.viewModel.repository.fetchVideos(
                MutableLiveData<FavoriteVideoModel.VideosResponse>(),
                activity.viewModel.requestState,
                workoutType
            )
        }
    }
}
