/*
 * Applies the result of a favorite request to a video and its cell. On a successful response it
 * flips is_favorite, swaps the icon to match the new state, and passes the video to
 * CategoriesOfflineActivity.FavoriteSync.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import androidx.core.content.ContextCompat
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R

class FavoriteToggleCallback(
    private val video: VideoModel,
    private val holder: WorkoutCell,
) : Function1<Any, Unit> {

    override fun invoke(response: Any) {
        // The response must be a VideosResponse or the cast throws; a null or false success leaves
        // both the video and the icon unchanged.
        val videosResponse = response as FavoriteVideoModel.VideosResponse
        if (videosResponse.success == true) {
            val isFav = video.is_favorite
            if (isFav) {
                video.is_favorite = false
                holder.favoriteIcon.setImageDrawable(
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_video_unsaved)
                )
            } else {
                video.is_favorite = true
                holder.favoriteIcon.setImageDrawable(
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_video_saved)
                )
            }
            CategoriesOfflineActivity.FavoriteSync.updateFavorite(video)
        }
    }
}
