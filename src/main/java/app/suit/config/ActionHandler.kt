/*
 * Handles two callbacks chosen by kind. Kind 0 applies a favorite-toggle response to a workout
 * details screen, and any other kind reacts to a connection level on a workout video screen.
 */
package app.suit.config

import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import com.peppermove.home.ems.training.R

class ActionHandler(private val target: BaseActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
      0 -> {
                val activity = target as WorkoutDetailsActivity
                val response = value as FavoriteVideoModel.VideosResponse

                // Only a success value of exactly true changes anything, so false or null leaves
                // the flag and icon as they are. On success the stored favorite flag is flipped
                // and the toolbar icon is set to match the new value.
                if (response.success == true) {
                    if (activity.video?.is_favorite == true) {
                        activity.video?.is_favorite = false
                        activity.binding.toolbar.ivToolbarFavorite.setImageDrawable(
                                ContextCompat.getDrawable(activity,
                                        R.drawable.ic_favorite_big_unmarked)
                        )
                    } else {
                        activity.video?.is_favorite = true
                        activity.binding.toolbar.ivToolbarFavorite.setImageDrawable(
                                ContextCompat.getDrawable(activity,
                                        R.drawable.ic_favorite_video_black)
                        )

                    }

                    // The updated video is handed on for syncing, and a null video skips the sync.
                    CategoriesOfflineActivity.FavoriteSync.updateFavorite(
                            activity.video ?: return
                    )
                    return
                }
            }
            else -> {
                val activity = target as WorkoutVideoActivity
                val connectLevel = value as Int?

                if (connectLevel != 2) return

                // This runs only for level 2, because null and every other level have already
                // returned. The pause handler gets a fresh View because it takes a view argument,
                // as it does from a button click.
                activity.isCasting = true
                activity.btnPauseClicked(View(activity.baseContext))
            }
        }

    }

}
