package workouts

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadComponents
import download.DownloadListFlowBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun CategoryWorkoutsViewModel.startFlow(context: Context) {
    val tracker = DownloadComponents.getDownloadTracker(context)
    val downloads = flow(DownloadListFlowBlock(tracker, null))
    // Suspends for as long as the downloads flow keeps emitting, handing every list to the view
    // model.
    downloads.collect(WorkoutListCollector(this))
}

/** The offline screen's collection of the download list into the view model (see startFlow). */
suspend fun StartFlowCoroutine(context: Context, viewModel: CategoryWorkoutsViewModel) = viewModel.startFlow(context)
