/*
 * Handles the reward request for a workout video. Both outcomes clear the activity's
 * rewardRequested flag, and only a body whose success is exactly true marks the current video
 * model as viewed. A null body, a false or null success, or a null video model leaves it
 * unchanged.
 */
package app.suit.config

import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteVideoCallback(private val activity: WorkoutVideoActivity) : Callback<FavoriteVideoModel.VideosResponse> {
    override fun onResponse(
        call: Call<FavoriteVideoModel.VideosResponse>,
        response: Response<FavoriteVideoModel.VideosResponse>
    ) {
        // regardless of the outcome, the request is finished
        activity.apply {
            rewardRequested = false
            val apiResponse = response.body()

            if (apiResponse != null) {
                if (apiResponse.success == true) {
                    videoModel?.is_viewed = true
                }
            }
        }
    }

    override fun onFailure(call: Call<FavoriteVideoModel.VideosResponse>, t: Throwable) {
        // regardless of the outcome, the request is finished
        activity.rewardRequested = false
    }
}
