/*
 * Handles the favorite-video popup result: 1 just refetches videos, 0 first stores the show flag
 * as false and then refetches, and any other result does nothing.
 */
package app.videos

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import app.dialog.DismissCallback

class FavoritePopupCallback(
    private val activity: FavoriteVideoActivity,
    private val position: Int
) : DismissCallback {
    override fun onResult(result: Int) {
        if (result == 1) {
            activity.viewModel.repository.fetchVideos(MutableLiveData<FavoriteVideoModel.VideosResponse>(), activity.viewModel.requestState, position)
        } else if (result == 0) {
            // FavoriteVideoClickHandler reads this key with a default of true, so after this write
            // it fetches without showing the popup.
            activity.viewModel.settingsStore.putBoolean("favorite_video_popup_screen_show", false)
            activity.viewModel.repository.fetchVideos(MutableLiveData<FavoriteVideoModel.VideosResponse>(), activity.viewModel.requestState, position)
        }
    }
}
