/*
 * Turns each progress value from a download flow into the visibility and text of one workout
 * cell's progress views. While a value is present and the download's state is not 3, the
 * percentage and indicator show and the status view hides. Otherwise all three hide, and at state
 * 3 updateDownloadState gets false and true.
 */
package workouts

import com.fenvetix.pepperapp.categories.workouts.WorkoutCell
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import com.peppermove.home.ems.training.R
import app.download.DownloadComponents
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ProgressCollector(
    private val context: Context,
    private val uri: Uri,
    private val cell: WorkoutCell,
    private val contentId: String,
    private val shownRef: Ref.BooleanRef
) : FlowCollector<Float?> {

    override suspend fun emit(result: Float?) {
        val progress = result
        val tracker = DownloadComponents.getDownloadTracker(context)
        MediaItem.Builder()
            .setUri(uri)
            .setMimeType("video/mp4")
            .build()
        // A URI with no tracked download gives null here, which counts as not downloaded.
        val isDownloaded = tracker.downloads[uri]?.state == 3
        val id = contentId
        val itemCell = cell

        if (progress != null && !isDownloaded) {
            // shownRef makes the first non-null emission call updateDownloadState(id, true, false)
            // only once per collection.
            if (!shownRef.element) {
                itemCell.updateDownloadState(id, true, false)
                shownRef.element = true
            }
            itemCell.percentText.visibility = View.VISIBLE
            itemCell.progressIndicator.visibility = View.VISIBLE
            itemCell.statusView.visibility = View.GONE
            // Negative values keep the previous percentage on screen; a value of 42.7 shows as 42
            // because toInt truncates.
            if (progress.toFloat() >= 0.0f) {
                itemCell.progressIndicator.setProgress(progress.toInt(), true)
                val text = context.getString(R.string.percent_progress, progress.toInt())
                itemCell.percentText.text = text
            }
        } else {
            itemCell.percentText.visibility = View.GONE
            itemCell.progressIndicator.visibility = View.GONE
            itemCell.statusView.visibility = View.GONE
            if (isDownloaded) {
                itemCell.updateDownloadState(id, false, true)
            }
        }
    }
}
