/*
 * Reacts to a finished request. On success it observes the view model's favorite response with a
 * kind-0 ActionHandler, and on failure it shows the error message as a short toast. While the
 * request is pending it does nothing.
 */
package app.suit.config

import android.widget.Toast
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.workout.WorkoutDetailsActivity

class WorkoutStateObserver(private val activity: WorkoutDetailsActivity) : (RequestState) -> Unit {
    override fun invoke(state: RequestState) {
        if (!state.pending && state.successful) {
            activity.viewModel.favoriteResponse
                .observe(activity, WorkoutDetailsActivity.ObserverAdapter(ActionHandler(activity, 0)))
        }

        if (!state.pending && !state.successful) {
            Toast.makeText(activity, state.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
