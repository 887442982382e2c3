package com.fenvetix.pepperapp.downloadvideo

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import app.download.DownloadComponents

/**
 * A download notification on the download channel: icon, title (a string resource, 0 for none),
 * text, progress and flags, as the download helper builds its own.
 */
fun DownloadNotificationHelper.buildNotification(
    context: Context,
    smallIcon: Int,
    message: String?,
    titleStringId: Int,
    maxProgress: Int,
    currentProgress: Int,
    indeterminate: Boolean,
    ongoing: Boolean,
    showWhen: Boolean
): Notification =
    NotificationCompat.Builder(context, DownloadComponents.DOWNLOAD_NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(smallIcon)
        .setContentTitle(if (titleStringId == 0) null else context.getString(titleStringId))
        .setContentText(message)
        .setProgress(maxProgress, currentProgress, indeterminate)
        .setOngoing(ongoing)
        .setShowWhen(showWhen)
        .build()
