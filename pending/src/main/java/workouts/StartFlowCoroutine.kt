package workouts

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadComponents
import download.DownloadListFlowBlock
import kotlinx.coroutines.flow.Flow

suspend fun CategoryWorkoutsViewModel.startFlow(context: Context) {
    val tracker = DownloadComponents.getDownloadTracker(context)
    val downloads = ln.g_2.d(DownloadListFlowBlock(tracker, null)) as Flow<List<Download>>
    // Suspends for as long as the downloads flow keeps emitting, handing every list to the view
    // model.
    downloads.collect(WorkoutListCollector(this))
}
