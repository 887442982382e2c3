package com.fenvetix.pepperapp.downloadvideo

import android.content.Context

import com.peppermove.home.ems.training.R

import offline.MediaDownload
import offline.MediaDownloadManager
import offline.DownloadNotificationBuilder
import offline.MediaDownloadService

import util.MediaUtil

class VideoDownloadService : MediaDownloadService(

){
    class DownloadStateListener(
        context: Context,
        val helper: DownloadNotificationBuilder) : MediaDownloadManager.Listener {


        /**
         * Keeps the application context, so the listener does not hold on to a shorter-lived
         * context.
         */
        val appContext: Context = context.applicationContext

        override fun onDownloadChanged(
            manager: MediaDownloadManager,
            download: MediaDownload) {
            val request = download.request
            // State 3 gets the completed notification and state 4 the failed one. Every other
            // state shows nothing.
            if (download.state== 3){
                helper.buildNotification(
                    appContext,
                    R.drawable.ic_download_done,
                    MediaUtil.fromUtf8Bytes(request.data),
                    R.string.exo_download_completed,
                    0, 0, false,
                    false, true
                )
            }else if (download.state== 4){
                helper .buildNotification(appContext,
                    R.drawable.ic_error,
                    MediaUtil.fromUtf8Bytes(request.data),
                    R.string.exo_download_failed, 0,
                    0, false, false, true
                )
            }
        }

    }
}
