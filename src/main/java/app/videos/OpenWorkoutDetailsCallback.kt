/*
 * Opens WorkoutDetailsActivity for the given video when the dialog result is 1, passing the video
 * under INTENT_KEY_VIDEO_MODEL; other results do nothing.
 */
package app.videos

import android.content.Intent
import app.dialog.DismissCallback
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

/**
 * Callback to open workout details
 */
class OpenWorkoutDetailsCallback(
    private val activity: FavoriteVideoActivity,
    private val videoRef: VideoModel
) : DismissCallback {

    override fun onResult(result: Int) {
        if (result == 1) {
            val videoData = videoRef
            val appCompatActivity = activity
            val intent = Intent(appCompatActivity, WorkoutDetailsActivity::class.java)
            // VideoModel must be Parcelable or Serializable for this putExtra overload to compile.
            intent.putExtra("INTENT_KEY_VIDEO_MODEL", videoData)
            appCompatActivity.startActivity(intent)
        }
    }
}
