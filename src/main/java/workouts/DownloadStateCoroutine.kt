/*
 * Follows one video's download and keeps a workout cell's progress views in step with it.
 * handleDownloadState seeds the progress with the percentage of the first current download whose
 * URI matches, builds a flow from DownloadProgressFlowBlock, and collects it with a
 * ProgressCollector, suspending until that flow ends.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadComponents
import download.DownloadProgressFlowBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

suspend fun handleDownloadState(context: Context, uri: Uri, cell: WorkoutCell, contentId: String, shownRef: Ref.BooleanRef) {
    val tracker = DownloadComponents.getDownloadTracker(context)
    val ref = Ref.ObjectRef<Float?>()
    // No matching download leaves the seed null, which ProgressCollector treats as not
    // downloading.
    val firstDownload: Download? = tracker.downloadManager.currentDownloads.firstOrNull { it.request.uri == uri }
    ref.element = firstDownload?.percentDownloaded
    val progressFlow = flow(DownloadProgressFlowBlock(ref, tracker, uri, null))
    // shownRef is handed to the collector and kept across its emissions, so the cell's started
    // state is set once per collection.
    progressFlow.collect(ProgressCollector(
            context = context,
            uri = uri,
            cell = cell,
            contentId = contentId,
            shownRef = shownRef
        ))
}

/**
 * The coroutine a cell of the offline list launches: follows its video's download (see
 * handleDownloadState). The completion is unused: the block is started with launch.
 */
fun DownloadStateCoroutine(
    context: Context,
    uri: Uri,
    cell: WorkoutCell,
    contentId: String,
    shownRef: Ref.BooleanRef,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    handleDownloadState(context, uri, cell, contentId, shownRef)
}
