/*
 * A single function object serves as the callback for two screens. With kind 1 it fills a
 * favourites list from video data. With any other kind it treats the value as a playback position,
 * which the code divides by 1000, and drives one-time sync and pulse scheduling on the workout
 * activity.
 */
package workout.playback

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenvetix.pepperapp.categories.favorite.FavoriteVideoActivity
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.workout.WorkoutSuitOnlyActivity

/**
 * Callback shared by several screens; [kind] selects what [target] is and how the value is handled.
 */
class WorkoutCallback(val kind: Int, val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?): Unit {
        when (kind) {
            1 -> {
                val activity = target as FavoriteVideoActivity
                @Suppress("UNCHECKED_CAST")
                val list = value as List<FavoriteVideoModel.VideoData>?
                if (list == null) {
                    // A null list leaves the adapter and views untouched.
                    return Unit
                }
                val adapter = activity.workoutsAdapter
                val videos: List<VideoModel> = with(FavoriteVideoModel) { list.mapToVideoModelList() }
                val filtered = ArrayList<VideoModel>()
                for (model in videos) {
                    // Entries whose video_id is 1 are dropped before display.
                    if (model.video_id != 1) {
                        filtered.add(model)
                    }
                }
                // An empty result shows emptyView and hides the refresh layout, and nothing here
                // makes them visible again when items arrive later.
                if (filtered.isEmpty()) {
                    activity.binding.emptyView.visibility = View.VISIBLE
                    (activity.binding.recyclerLayout.swipeRefreshLayout as SwipeRefreshLayout).visibility = View.GONE
                }
                adapter.setItems(filtered)
                return Unit
            }

            else -> {
                val activity = target as WorkoutSuitOnlyActivity
                val position = value as Int?
                if (position != null && position != 0) {
                    val overlay = activity.overlay
                    // Statistics update only while no overlay is shown.
                    if (overlay == null || !overlay.isVisible()) {
                        // Integer division, so a position of 12500 stores 12.
                        activity.videoStatisticsModel.duration = position / 1000
                        if (activity.maxDuration < position) {
                            activity.maxDuration = position
                        }
                        // Runs only until isSynced is set, and only while playback is started,
                        // loaded and not paused, completed or cancelled.
                        if (!activity.isSynced && activity.isStarted && !activity.isPaused &&
                            !activity.isCompleted && !activity.isCancelled && activity.isLoaded
                        ) {
                            activity.onPlaybackReady()
                            if (activity.isPulseEnabled() || activity.isWaveEnabled()) {
                                // Wait until the next 8.4 s step after the current offset.
                                val offset = (position - activity.startOffset * 1000) / 1000.0
                                val period = 8400 / 1000.0
                                var next = period
                                // Example: with startOffset 2 and position 20000, offset is 18.0
                                // and next steps 8.4, 16.8, 25.2, so the delay is about 7200 ms,
                                // truncated by toInt. An offset exactly on a step gives a delay of
                                // 0, and an offset at or below 8.4 keeps next at 8.4.
                                while (next < offset) {
                                    next += period
                                }
                                activity.scheduleNextPulse(((next - offset) * 1000).toInt())
                            }
                            // Setting this after scheduling makes later positions skip the whole
                            // block.
                            activity.isSynced = true
                            activity.maxDuration = position
                        }
                        return Unit
                    }
                }
                return Unit
            }
        }
    }
}

/** Whether the view is shown (the screen's countdown overlay). */
private fun View.isVisible(): Boolean = visibility == View.VISIBLE
