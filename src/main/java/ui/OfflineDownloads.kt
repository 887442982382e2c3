package ui

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.download.DownloadComponents
import app.download.MediaItemTag
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.models.VideoModel

/**
 * Starts the download of every workout of the offline list that is neither downloaded, nor
 * downloading, nor queued (the list the details screen appends to).
 */
fun observeOfflineDownloads(activity: CategoriesOfflineActivity) {
    val tracker = DownloadComponents.getDownloadTracker(activity)
    val videos = App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST) ?: return
    for (item in videos) {
        val video = item as VideoModel
        val link = video.video_link ?: continue
        val uri = Uri.parse(link)
        if (tracker.isDownloaded(uri) || tracker.isDownloading(uri) || tracker.isQueued(uri)) continue
        tracker.startDownload(
            activity,
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType("video/mp4")
                .setMediaMetadata(MediaMetadata.Builder().setTitle(video.name).build())
                .setTag(MediaItemTag(link, video.length.coerceAtLeast(0L)))
                .build()
        )
    }
}
