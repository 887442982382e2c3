/*
 * Keeps an in-memory map from request Uri to media3 Download, loaded from the DownloadManager
 * index at construction and kept current by a manager listener that then notifies every registered
 * DownloadListener. startDownload releases any earlier DownloadHelper and builds a new one, and
 * its callback prepares it. For media with periods, the callback picks the lowest-height format,
 * fetches an offline Widevine license and sends an add request to VideoDownloadService; media
 * without periods is sent straight away. A running freeBytes figure starts from the download
 * directory's free space. Each request carries its size estimate as UTF-8 decimal text in its
 * data, which the listener reads back to correct the figure or return the space.
 */
package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StatFs
import android.util.Log
import android.widget.Toast
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.downloadvideo.VideoDownloadService
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy

/**
 * dataSourceFactory is used only for the three adaptive mime types in startDownload;
 * downloadManager supplies the index read in init and receives the listener.
 */
class DownloadTracker(
  context: Context,
  private val dataSourceFactory: DataSource.Factory,
  val downloadManager: DownloadManager
) {

  /**
   * Copy-on-write iteration runs over a snapshot, so a listener may add or remove listeners inside
   * onChanged without a ConcurrentModificationException.
   */
  private val listeners = CopyOnWriteArraySet<DownloadListener>()

  /**
   * Looks up the parsed Uri among keys taken from request.uri, so the string must match the stored
   * Uri text exactly; an untracked url gives false, not an error.
   */
  fun isDownloadCompleted(url: String): Boolean {
    val downloadedUri = Uri.parse(url)
    val d = downloads[downloadedUri]
    return d != null && d.state == 3
  }

  val context: Context = context.applicationContext

  /**
   * Holds the latest callback so the next startDownload can release its helper.
   */
  private var helperCallback: DownloadHelperCallback? = null

  /**
   * Seeded from StatFs in init, lowered by each reservation in onPrepared and raised again by
   * DownloadManagerListener on completion or removal.
   */
  private var freeBytes: Long

  // Internal mapping.
  val downloads = HashMap<Uri, Download>()

  /**
   * onChanged carries no arguments, so implementations must read downloads themselves to learn
   * what changed.
   */
  interface DownloadListener {
    fun onChanged()
  }

  /**
   * Kotlin runs initializers in textual order, so downloads and listeners must stay declared above
   * this block or loading would hit an uninitialized map; context here is the constructor
   * parameter.
   */
  init {

    val downloadIndex: DownloadIndex = downloadManager.downloadIndex

    // Free space.
    val rootPath: File = DownloadComponents.getDownloadDirectory(context)
    // Read once; space used or freed by other apps later is not reflected in freeBytes.
    val stat = StatFs(rootPath.path)
    freeBytes = stat.availableBytes
    downloadManager.addListener(DownloadManagerListener())

    // Load existing downloads.
    try {
      // use closes the cursor even if iteration fails; an IOException is only logged and leaves
      // whatever entries were loaded before it.
      downloadIndex.getDownloads()
        .use { loadedDownloads ->
          while (loadedDownloads.moveToNext()) {
            val download: Download = loadedDownloads.download
            downloads[download.request.uri] = download
          }
        }
    } catch (e: IOException) {
      Log.e("DownloadTracker", "Failed to query downloads", e)
    }
  }

  fun isDownloading(uri: Uri): Boolean {
    val d = downloads[uri]
    return d != null && d.state == 2
  }


  /**
   * Mirrors each manager event into downloads, notifies listeners, then adjusts freeBytes from the
   * estimate stored in the request data.
   */
  private inner class DownloadManagerListener : DownloadManager.Listener {

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
      downloads.remove(download.request.uri)
      for (listener in listeners) {
        listener.onChanged()
      }

      // Reclaim space.
      var size: Long
      // A finished download returns what it actually used, any other the full estimate. Example:
      // estimate 50,000,000 completed at 47,000,000; completion already added 3,000,000, removal
      // adds 47,000,000, so all 50,000,000 are back.
      if (download.percentDownloaded == 100f) {
        size = download.bytesDownloaded
      } else {
        // Data that is not decimal text makes toLong throw.
        size = Util.fromUtf8Bytes(download.request.data).toLong()
      }
      freeBytes += size
    }

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
      downloads[download.request.uri] = download
      for (listener in listeners) {
        listener.onChanged()
      }

      // Update space.
      if (download.state == 3) {
        // Returns the unused part of the reservation: estimate 15,000,000 with 14,200,000
        // downloaded adds 800,000; a download larger than its estimate lowers freeBytes.
        freeBytes += (Util.fromUtf8Bytes(download.request.data).toLong() - download.bytesDownloaded)
      }
    }

  }

  // --------------------------------------------------------------------------------------------
  // DownloadHelperCallback
  // --------------------------------------------------------------------------------------------

  private inner class DownloadHelperCallback(
    private val context: CategoriesOfflineActivity,
    val downloadHelper: DownloadHelper,
    private val mediaItem: MediaItem,
    private val onComplete: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
  ) : DownloadHelper.Callback {

    init {
      // A second callback on the same helper throws. Without media to prepare, onPrepared runs
      // later through the helper's handler and not inside this constructor.
      downloadHelper.prepare(this)
    }

    /**
     * run is inline, so each return inside it leaves onPrepared itself; the code after the block
     * runs only when the helper has no periods.
     */
    override fun onPrepared(helper: DownloadHelper) {
      run {
        if (helper.periodCount > 0) {

          // To determine which track is being selected for download.
          val selectedTracks = ArrayList<Format>()
          // Formats come from period 0 only, although the selection below is applied to every
          // period.
          val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo = downloadHelper.getMappedTrackInfo(0)
          for (i in 0 until mappedTrackInfo.rendererCount) {
            // Only renderers with type code 2 contribute, and every format of each of their groups
            // is collected without a device support check.
            when (mappedTrackInfo.getRendererType(i)) {
              2 -> {
                val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(i)
                for (j in 0 until trackGroups.length) {
                  val group: TrackGroup = trackGroups.get(j)
                  for (k in 0 until group.length) {
                    selectedTracks.add(group.getFormat(k))
                  }
                }
              }
            }
          }
          if (selectedTracks.isEmpty()) {
            // With no formats, nothing is requested, onComplete is not called and the helper stays
            // in helperCallback until the next startDownload releases it.
            return
          }

          if (selectedTracks.size > 1) {
            selectedTracks.sortWith(FormatComparator())
          }

          // Throws if the item has no local configuration or no tag, or if the tag is of another
          // type.
          val tag = mediaItem.localConfiguration?.tag as MediaItemTag

          // This builds the items that will be shown on the alert.
          val options = ArrayList<String>(selectedTracks.size)
          selectedTracks.forEach {
            options.add(
              context.getString(
                R.string.dialog_option,
                it.height,
                (it.bitrate * tag.duration / 8000).toDouble().let { size ->
                  val df = DecimalFormat("0.00")
                  // Bytes are bitrate times duration over 8000, and a unit is picked once the
                  // value exceeds one of it: bitrate 2,000,000 and duration 60,000 give
                  // 15,000,000, and 15,000,000/1024/1024 shows as "14.31 MB"; exactly 1024 stays
                  // "1024.00 Bytes".
                  when {
                    (size / 1024.0 / 1024.0 / 1024.0 / 1024.0) > 1 -> df.format(size / 1024.0 / 1024.0 / 1024.0 / 1024.0) + " TB"
                    (size / 1024.0 / 1024.0 / 1024.0) > 1 -> df.format(size / 1024.0 / 1024.0 / 1024.0) + " GB"
                    (size / 1024.0 / 1024.0) > 1 -> df.format(size / 1024.0 / 1024.0) + " MB"
                    (size / 1024.0) > 1 -> df.format(size / 1024.0) + " KB"
                    else -> df.format(size) + " Bytes"
                  }
                }
              )
            )
          }

          // The stable ascending sort makes this the smallest height, and on ties the format
          // collected first.
          val selectedTrack: Format = selectedTracks[0]

          // Limit the track selection to the selected format.
          val trackSelector = DefaultTrackSelector(context)
          val parametersBuilder = trackSelector.parameters.buildUpon()
          // Equal minimum and maximum size and bitrate pin the selection to selectedTrack's
          // values, overriding the forceHighestSupportedBitrate defaults from startDownload.
          parametersBuilder.setMinVideoSize(selectedTrack.width, selectedTrack.height)
          parametersBuilder.setMinVideoBitrate(selectedTrack.bitrate)

          parametersBuilder.setMaxVideoSize(selectedTrack.width, selectedTrack.height)
          parametersBuilder.setMaxVideoBitrate(selectedTrack.bitrate)

          val trackSelectionParameters = parametersBuilder.build()

          // Clears every period's earlier selections before the new parameters are applied, then
          // applies the selection to the downloader (an ExoPlaybackException comes out as an
          // IllegalStateException).
          for (periodIndex in 0 until helper.periodCount) {
            helper.clearTrackSelections(periodIndex)
            helper.addTrackSelection(periodIndex, trackSelectionParameters)
          }

          val drmConfiguration: MediaItem.DrmConfiguration? = mediaItem.localConfiguration?.drmConfiguration

          val userAgent: String = drmConfiguration?.licenseUri.toString()
          val multiSession: Boolean = drmConfiguration?.multiSession ?: false
          val httpDataSourceFactory: DataSource.Factory =
            DownloadComponents.getHttpDataSourceFactory(context)
          val drmRequestHeaders: Map<String, String>? = drmConfiguration?.licenseRequestHeaders
          val eventDispatcher = DrmSessionEventListener.EventDispatcher()
          val keyRequestParameters1 = HashMap<String, String>()
          keyRequestParameters1.clear()
          // The item's license request headers become the key request parameters; an item with no
          // DRM configuration leaves the map empty.
          drmRequestHeaders?.let { keyRequestParameters1.putAll(it) }
          val mediaDataSourceFactory = HttpMediaDrmCallback(
            userAgent,
            multiSession,
            httpDataSourceFactory
          )

          // setUseDrmSessionsForClearContent with no arguments names no clear track types, and
          // sessions stay alive 300,000 ms after release.
          val defaultDrmSessionManager1 =
            DefaultDrmSessionManager.Builder()
              .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
              .setKeyRequestParameters(keyRequestParameters1)
              .setMultiSession(false)
              .setUseDrmSessionsForClearContent()
              .setPlayClearSamplesWithoutKeys(true)
              .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
              .setSessionKeepaliveMs(300_000L)
              .build(mediaDataSourceFactory)
          // downloadLicense blocks the calling thread until the license request ends and returns
          // the key set id attached to the request below.
          val defaultDrmSessionManager =
            OfflineLicenseHelper(
              defaultDrmSessionManager1, eventDispatcher
            )

          // Throws unless the chosen format has DRM init data.
          val drmLicense: ByteArray? = defaultDrmSessionManager.downloadLicense(selectedTrack)

          // maxVideoBitrate equals selectedTrack.bitrate here, so bitrate 2,000,000 and duration
          // 60,000 give 15,000,000 bytes, the same figure as the option text.
          val approxSize = trackSelectionParameters.maxVideoBitrate * tag.duration / 1000L / 8

          // Verificar se existe algum espaço
          if (freeBytes > approxSize) {

            // Create the DownloadRequest
            val downloadRequest = downloadHelper.getDownloadRequest(tag.id, Util.getUtf8Bytes(approxSize.toString()))
            // Copies every field of the request except the key set id, which becomes drmLicense.
            val requestWithLicense = downloadRequest.copyWithKeySetId(drmLicense)

            // Start the download service.
            val appContext = this@DownloadTracker.context
            // The action and extra keys are the literal strings media3's DownloadService reads to
            // add a request.
            Util.startForegroundService(
              appContext,
              Intent(appContext, VideoDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", true)
                .putExtra("download_request", requestWithLicense)
                .putExtra("stop_reason", 0)
            )

            // Reserving at once means a second download started before this one reports is checked
            // against the lowered figure.
            freeBytes -= approxSize
          } else {
            // No request is made and freeBytes is untouched, but onComplete below still runs.
            Toast.makeText(context, context.getString(R.string.not_enough_space), Toast.LENGTH_LONG).show()
          }

          onComplete?.invoke()
          return
        }
      }

      // Reached when the helper has no periods (progressive media).
      val tag = mediaItem.localConfiguration?.tag as MediaItemTag

      // Estimate the size at 500 kbps.
      val approxSize = 500000 * tag.duration / 1000L / 8
      // Example: duration 600,000 gives 500000*600000/1000/8 = 37,500,000, stored as the request
      // data that DownloadManagerListener reads back.
      val downloadRequest = downloadHelper.getDownloadRequest(tag.id, Util.getUtf8Bytes(approxSize.toString()))

      // Start the download service.
      val appContext = this@DownloadTracker.context
      Util.startForegroundService(
        appContext,
        Intent(appContext, VideoDownloadService::class.java)
          .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
          .putExtra("foreground", true)
          .putExtra("download_request", downloadRequest)
          .putExtra("stop_reason", 0)
      )

      // Release the download helper.
      downloadHelper.release()
    }

    /**
     * Logs a separate message for live content, chosen by the exception type.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
      Toast.makeText(this@DownloadTracker.context, R.string.download_start_error, Toast.LENGTH_LONG).show()
      Log.e("DownloadTracker", if (e is DownloadHelper.LiveContentUnsupportedException) "Downloading live content unsupported" else "Failed to start download", e)
    }

    // Orders formats by height.
    inner class FormatComparator : Comparator<Format> {
      override fun compare(o1: Format, o2: Format): Int {
        // Ascending by height.
        return compareValues(o1.height, o2.height)
      }
    }

  }


  // --------------------------------------------------------------------------------------------
  // Media methods
  // --------------------------------------------------------------------------------------------

  fun isQueued(uri: Uri): Boolean {
    val d = downloads[uri]
    return d != null && d.state == 0
  }

  /**
   * Removals go through VideoDownloadService by request id; downloads itself changes later through
   * onDownloadRemoved.
   */
  fun removeOfflineVideos() {
    // The cast throws if the stored value is null or not an ArrayList.
    val videos = App.application.memory.getList(VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST) as ArrayList<VideoModel>

    videos.forEach {

      val newUri = if (it.video_link != null) Uri.parse(it.video_link) else null
      val d = newUri?.let { uri -> downloads[uri] }
      if (d != null) {

        val id = d.request.id
        if (id != null) {
          val context = this.context
          context.startService(
            Intent(context, VideoDownloadService::class.java)
              .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
              .putExtra("foreground", false)
              .putExtra("content_id", id)
          )
        } else {
          // return leaves removeOfflineVideos entirely instead of moving to the next video, so
          // later entries are not processed.
          return
        }

      } else {
        // Same here: a video without a link or without a tracked download ends the whole method.
        return
      }

    }

  }

  /**
   * Creating DownloadHelperCallback starts preparation, and the result arrives in its onPrepared
   * or onPrepareError.
   */
  fun startDownload(activity: CategoriesOfflineActivity, p: MediaItem) {
    // Release the previous download helper.
    helperCallback?.let {
      val previousHelper = it.downloadHelper
      previousHelper.release()
    }

    // A null mime type, or any type other than the three listed, takes the else branch.
    val type: String? = p.localConfiguration?.mimeType

    val downloadHelper: DownloadHelper
    when (type) {
      "application/x-mpegURL", "application/vnd.ms-sstr+xml", "application/dash+xml" -> {
        // HLS, SmoothStreaming and DASH items get renderer capabilities and the tracker's
        // dataSourceFactory so the helper can load the manifest and map tracks.
        val drmCallback = DefaultRenderersFactory(context)
        val trackSelectionParameters = DefaultTrackSelector.Parameters.getDefaults(
          context
        )
        val trackSelectionParametersBuilder = trackSelectionParameters.buildUpon()
        trackSelectionParametersBuilder.setForceHighestSupportedBitrate(true)
        trackSelectionParametersBuilder.setConstrainAudioChannelCountToDeviceCapabilities(false)
        downloadHelper = DownloadHelper.forMediaItem(
          p,
          trackSelectionParametersBuilder.build(),
          drmCallback,
          dataSourceFactory
        )

      }
      else -> {
        val localConfiguration = p.localConfiguration!!
        // Only progressive media is accepted here.
        Assertions.checkArgument(Util.inferContentTypeForUriAndMimeType(localConfiguration.uri, localConfiguration.mimeType) == 4)
        val trackSelectionParameters = DefaultTrackSelector.Parameters.getDefaults(
          context
        )
        val trackSelectionParametersBuilder = trackSelectionParameters.buildUpon()
        trackSelectionParametersBuilder.setForceHighestSupportedBitrate(true)
        trackSelectionParametersBuilder.setConstrainAudioChannelCountToDeviceCapabilities(false)
        // With no renderers factory or data source the helper prepares no media, the case handled
        // after onPrepared's run block.
        downloadHelper = DownloadHelper.forMediaItem(
          p,
          trackSelectionParametersBuilder.build(),
          null,
          null
        )

      }
    }

    // Both hooks are null, so onPrepared's onComplete?.invoke() does nothing for downloads started
    // here.
    helperCallback = DownloadHelperCallback(activity, downloadHelper, p, null, null)
  }

  /** The download of uri (or of the link url) has completed. */
  fun isDownloaded(uri: Uri): Boolean = isDownloadCompleted(uri.toString())

  fun isDownloaded(url: String): Boolean = isDownloadCompleted(url)

  /** Removes every download and forgets them (logout, account deletion). */
  fun clearTrackingData() {
    // DownloadManager carries out the removals itself and reports each one through
    // DownloadManagerListener; the local map is emptied at once.
    downloadManager.removeAllDownloads()
    downloads.clear()
  }

  fun reset() = clearTrackingData()
}
