/*
 * Runs the media3 download service, which performs video downloads in the foreground and tells the
 * user when each one ends. The download manager and notification helper come from
 * DownloadComponents. getDownloadManager attaches a DownloadStateListener before returning the
 * manager, and getForegroundNotification shows progress for the running downloads. The listener
 * posts a completed or failed notification for each finished download under its own id, counting
 * up from just past the foreground notification's id.
 */
package com.fenvetix.pepperapp.downloadvideo

import android.content.Context

import com.peppermove.home.ems.training.R

import androidx.media3.exoplayer.offline.Download as MediaDownload
import androidx.media3.exoplayer.offline.DownloadManager as MediaDownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper as DownloadNotificationBuilder
import androidx.media3.exoplayer.offline.DownloadService as MediaDownloadService

import androidx.media3.common.util.Util as MediaUtil
import androidx.media3.common.util.NotificationUtil
import android.app.Notification
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import app.download.DownloadComponents

class VideoDownloadService : MediaDownloadService(
    FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    DownloadComponents.DOWNLOAD_NOTIFICATION_CHANNEL_ID, R.string.exo_download_notification_channel_name, 0
){
    companion object {
        /**
         * This is the id of the ongoing progress notification; the listener's ids start above it,
         * so they never replace it.
         */
        const val FOREGROUND_NOTIFICATION_ID = 1
    }

    /** The process's download manager, whose finished and failed downloads DownloadStateListener reports. */
    override fun getDownloadManager(): MediaDownloadManager {
        val manager = DownloadComponents.getDownloadManager(this)
        // A new listener is attached each time this method runs.
        manager.addListener(DownloadStateListener(this, DownloadComponents.getDownloadNotificationHelper(this)))
        return manager
    }

    /**
     * With no scheduler, nothing restarts downloads once the service has stopped.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: List<MediaDownload>, notMetRequirements: Int): Notification =
        DownloadComponents.getDownloadNotificationHelper(this).buildProgressNotification(
            this, R.drawable.ic_download_done, null, null, downloads, notMetRequirements
        )

    class DownloadStateListener(
        context: Context,
        val helper: DownloadNotificationBuilder) : MediaDownloadManager.Listener {


        // The application context lets notifications be posted without holding the service itself.
        val appContext: Context = context.applicationContext

        private var nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1

        override fun onDownloadChanged(
            manager: MediaDownloadManager,
            download: MediaDownload, finalException: Exception?) {
            val request = download.request
            // State 3 gets a completed notification and state 4 a failed one; other states post
            // nothing. The request data, read as UTF-8, becomes the message text.
            if (download.state== 3){
                val notification = helper.buildDownloadCompletedNotification(
                    appContext,
                    R.drawable.ic_download_done,
                    null,
                    MediaUtil.fromUtf8Bytes(request.data)
                )
                // Each post takes a fresh id: the first finished download gets 2 and the next 3,
                // so earlier results stay visible.
                NotificationUtil.setNotification(appContext, nextNotificationId++, notification)
            }else if (download.state== 4){
                val notification = helper.buildDownloadFailedNotification(appContext,
                    R.drawable.ic_error,
                    null,
                    MediaUtil.fromUtf8Bytes(request.data)
                )
                NotificationUtil.setNotification(appContext, nextNotificationId++, notification)
            }
        }

    }
}
