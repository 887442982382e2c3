/*
 * Holds LiveData for a list of workouts and a coroutine scope on the main dispatcher, plus two
 * static helpers. WorkoutListCollector posts each download list it receives into workouts, so
 * observers see the tracker's current downloads. VideoRemover deletes an offline video in two
 * steps: it drops the entry from the list saved in App.application.memory, then asks
 * VideoDownloadService to remove the matching Media3 download.
 */
package workouts

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.downloadvideo.VideoDownloadService
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.VideoModel
import device.FavoriteVideoFetcher as Repository
import app.download.DownloadComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CategoryWorkoutsViewModel(
    private val categoryId: Int?,
    val repository: Repository
) : ViewModel() {
    val workouts = MutableLiveData<List<Download>>()
    var videosResponse = MutableLiveData<FavoriteVideoModel.VideosResponse>()

    val scope: CoroutineScope

    var requestState = MutableLiveData<RequestState>()

    /** 1 shows the viewed/not-viewed markers instead of the level badge. */
    var viewMode = 0

    companion object {

        /**
         * Returns a new list, in the same order, without any video whose video_id is 1; an empty
         * input gives an empty list, and the input itself is left untouched.
         */
        @JvmStatic
        fun filterVideos(list: List<VideoModel>): ArrayList<VideoModel> {
            val result = ArrayList<VideoModel>()
            list.forEach { video ->
                if (video.video_id != 1) {
                    result.add(video)
                }
            }
            return result
        }
    }

    object VideoRemover {
        @JvmStatic
        fun removeOfflineVideo(videoUrl: String) {
            // The stored list must exist: a null from getList throws here, before anything is
            // removed.
            val videos = App.application.memory
                .getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)!!
            // If several entries share the link, the loop keeps overwriting this, so only the last
            // match is removed; -1 means no match, and then nothing happens.
            var foundIndex = -1
            videos.forEachIndexed { index, item ->
                val video = item as VideoModel
                if (video.video_link == videoUrl) {
                    foundIndex = index
                }
            }
            if (foundIndex > -1) {
                videos.removeAt(foundIndex)
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse(videoUrl))
                    .setMimeType("video/mp4")
                    .build()
                App.application.memory
                    .saveList(videos, VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST)
                val tracker = DownloadComponents.getDownloadTracker(
                    ServiceProvider.provideAppContext()
                )
                // The tracker's downloads map is looked up by the same parsed URI, so a link with
                // no tracked download changes only the saved local list.
                val download = tracker.downloads[mediaItem.localConfiguration?.uri]
                if (download != null) {
                    val contentId = download.request.id
                    val context = tracker.context
                    context.startService(
                        Intent(context, VideoDownloadService::class.java)
                            .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                            .putExtra("foreground", false)
                            .putExtra("content_id", contentId)
                    )
                }
            }
        }
    }

    init {
        // A SupervisorJob keeps one failed child coroutine from cancelling the others in the
        // scope.
        val job = SupervisorJob()
        scope = CoroutineScope(
            Dispatchers.Main + job
        )
    }
}
