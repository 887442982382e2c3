/*
 * Forwards each download list from the flow to the view model's workouts through postValue.
 */
package workouts

import androidx.media3.exoplayer.offline.Download
import kotlinx.coroutines.flow.FlowCollector

class WorkoutListCollector(
    private val viewModel: CategoryWorkoutsViewModel
) : FlowCollector<List<Download>> {
    override suspend fun emit(result: List<Download>) {
        viewModel.workouts.postValue(result)
    }
}
