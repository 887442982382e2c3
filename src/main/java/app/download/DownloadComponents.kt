/*
 * Builds each offline-video object lazily on its first request and keeps it in a field. Every
 * getter is synchronized on this object, so concurrent first calls get one shared instance.
 * Getters call each other in a chain: the tracker needs the manager, the manager needs the
 * database provider, cache and HTTP factory, and the cache needs the directory and the database
 * provider. Asking for the tracker first therefore builds everything beneath it.
 */
package app.download

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import java.io.File
import java.util.concurrent.Executors

/**
 * The offline-video components, one of each per process: the download cache (in its own folder,
 * apart from the playback cache), the media3 DownloadManager over it, the app's DownloadTracker and
 * the notification helper of VideoDownloadService.
 */
object DownloadComponents {
    /**
     * The channel id the notification helper builds its download notifications for.
     */
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"

    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance: DownloadComponents get() = this

    /**
     * One provider is shared by the download cache and the DownloadManager, so both work on the
     * same database.
     */
    private var databaseProvider: DatabaseProvider? = null
    private var downloadCache: Cache? = null
    private var httpDataSourceFactory: DataSource.Factory? = null
    /** The cache-backed source the workout player reads through, made once (WorkoutVideoActivity). */
    var dataSourceFactory: DataSource.Factory? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null
    private var notificationHelper: DownloadNotificationHelper? = null

    /**
     * The context is not read; the factory is a default DefaultHttpDataSource.Factory, made on the
     * first call.
     */
    @Synchronized
    fun getHttpDataSourceFactory(context: Context): DataSource.Factory =
        httpDataSourceFactory ?: DefaultHttpDataSource.Factory().also { httpDataSourceFactory = it }

    /**
     * Uses app-specific external storage, or internal filesDir when getExternalFilesDir returns
     * null. The result is not stored, so it is worked out again on every call.
     */
    @Synchronized
    fun getDownloadDirectory(context: Context): File =
        context.applicationContext.getExternalFilesDir(null) ?: context.applicationContext.filesDir

    @Synchronized
    fun getDatabaseProvider(context: Context): DatabaseProvider =
        databaseProvider ?: StandaloneDatabaseProvider(context.applicationContext).also { databaseProvider = it }

    /**
     * NoOpCacheEvictor never evicts, so downloaded media stays until it is removed. The nested
     * synchronized getters re-enter the same monitor, so they cannot deadlock.
     */
    @Synchronized
    fun getDownloadCache(context: Context): Cache =
        downloadCache ?: SimpleCache(
            File(getDownloadDirectory(context), "downloads"), NoOpCacheEvictor(), getDatabaseProvider(context)
        ).also { downloadCache = it }

    /**
     * Downloads run on a fixed pool of 6 threads, created once together with the manager.
     */
    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager =
        downloadManager ?: DownloadManager(
            context.applicationContext, getDatabaseProvider(context), getDownloadCache(context),
            getHttpDataSourceFactory(context), Executors.newFixedThreadPool(6)
        ).also { downloadManager = it }

    @Synchronized
    fun getDownloadTracker(context: Context): DownloadTracker =
        downloadTracker ?: DownloadTracker(
            context, getHttpDataSourceFactory(context), getDownloadManager(context)
        ).also { downloadTracker = it }

    /**
     * Uses the application context, so the cached helper holds no activity.
     */
    @Synchronized
    fun getDownloadNotificationHelper(context: Context): DownloadNotificationHelper =
        notificationHelper ?: DownloadNotificationHelper(
            context.applicationContext, DOWNLOAD_NOTIFICATION_CHANNEL_ID
        ).also { notificationHelper = it }
}
