package workouts

import app.filter.VideoFilterDialog
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsActivity

/** Reloads the category's workouts when the filter sheet closed with a changed filter. */
class FilterDismissListener(private val activity: CategoryWorkoutsActivity) : VideoFilterDialog.DismissListener {
    override fun onResult(filterChanged: Boolean) {
        if (filterChanged) {
            activity.loadWorkouts()
        }
    }
}
