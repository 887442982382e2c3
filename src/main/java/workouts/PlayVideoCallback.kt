/*
 * Opens a video's workout details once a dialog reports result 1; any other result does nothing.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity
import com.fenvetix.pepperapp.models.VideoModel
import app.dialog.DismissCallback
import kotlin.jvm.internal.Ref

class PlayVideoCallback(
    private val activity: CategoryWorkoutsActivity,
    private val videoRef: Ref.ObjectRef<VideoModel>
) : DismissCallback {
    /**
     * Wraps the video in a fresh reference, and the reference is read only when the result
     * arrives.
     */
    constructor(activity: CategoryWorkoutsActivity, video: VideoModel) :
        this(activity, Ref.ObjectRef<VideoModel>().apply { element = video })

    override fun onResult(result: Int) {
        if (result == 1) {
            activity.openWorkoutDetails(videoRef.element)
        }
    }
}
