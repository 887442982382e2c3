package download

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadTracker
import app.download.emitDownloadProgress
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The flow body of the offline list: the tracker's downloads, once a second (emitDownloadProgress).
 * The completion is unused: the block is handed to flow { }.
 */
fun DownloadListFlowBlock(
    tracker: DownloadTracker,
    completion: Continuation<Unit>?
): suspend FlowCollector<List<Download>>.() -> Unit = {
    emitDownloadProgress(tracker)
}

/**
 * The flow body of one cell: the percent downloaded of the running download of uri, once a second,
 * starting with the value in percentRef (null while none runs).
 */
fun DownloadProgressFlowBlock(
    percentRef: Ref.ObjectRef<Float?>,
    tracker: DownloadTracker,
    uri: Uri,
    completion: Continuation<Unit>?
): suspend FlowCollector<Float?>.() -> Unit = {
    while (currentCoroutineContext().isActive) {
        emit(percentRef.element)
        delay(1000L)
        percentRef.element = tracker.downloadManager.currentDownloads
            .firstOrNull { it.request.uri == uri }?.percentDownloaded
    }
}
