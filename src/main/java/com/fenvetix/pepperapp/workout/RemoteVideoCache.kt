package com.fenvetix.pepperapp.workout

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import app.download.DownloadComponents
import java.io.IOException

/**
 * Writes the remote video at uri into the download cache that the workout player reads through
 * (the player's own reads don't write to it), so playback and the buffer come from the cache.
 * Blocks until the whole video is cached; a failed read leaves what was cached so far.
 */
fun downloadRemote(uri: Uri, context: Context) {
    val dataSource = CacheDataSource.Factory()
        .setCache(DownloadComponents.getDownloadCache(context))
        .setUpstreamDataSourceFactory(DownloadComponents.getHttpDataSourceFactory(context))
        .createDataSource()
    try {
        CacheWriter(dataSource, DataSpec(uri), null, null).cache()
    } catch (e: IOException) {
        Log.w("WorkoutVideoActivity", "caching $uri stopped: $e")
    }
}
