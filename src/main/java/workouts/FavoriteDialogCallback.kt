package workouts

import app.dialog.DialogPosNegOPtionListener
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import com.fenvetix.pepperapp.models.VideoModel

/** "Remove from favourites?": yes removes it (toggles the favourite), no keeps it. */
class FavoriteDialogCallback(
    private val owner: CategoryWorkoutsAdapter,
    private val cell: WorkoutCell,
    private val video: VideoModel
) : DialogPosNegOPtionListener {
    override fun onPositive() {
        owner.toggleFavorite(video, cell)
    }

    override fun onNegative() {
    }
}
