package download

import workouts.CategoryWorkoutsViewModel

/** Removes a workout from the offline list and its download (see VideoRemover). */
object VideoDownloadManager {
    fun removeVideo(videoUrl: String) = CategoryWorkoutsViewModel.VideoRemover.removeOfflineVideo(videoUrl)
}
