/*
 * Emits a list copied from the tracker's downloads once per second until the collecting coroutine
 * stops being active.
 */
package app.download

import androidx.media3.exoplayer.offline.Download
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

suspend fun FlowCollector<List<Download>>.emitDownloadProgress(tracker: DownloadTracker) {
  while (currentCoroutineContext().isActive) {
    emit(tracker.downloads.values.toList())
    delay(1000L)
  }
}
