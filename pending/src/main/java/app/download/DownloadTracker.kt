package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StatFs
import android.util.Log
import android.widget.Toast
import c7.b0_2
import c7.k_2
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.categories.offline.CategoriesOfflineActivity
import com.fenvetix.pepperapp.downloadvideo.VideoDownloadService
import com.fenvetix.pepperapp.models.VideoModel
import com.peppermove.home.ems.training.R
import g7.h_2
import g7.w_2
import i7.x_2
import i7.z0_2
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import m6.c0_2
import m6.m_2
import m7.j_2
import m7.v_2
import n7.i_2
import p6.h0_2
import app.callbacks2.g_2

class DownloadTracker(
  context: Context,
  private val dataSourceFactory: s6.p_2.b_2,
  private val downloadManager: h_2
) {

  /**
   * Copy-on-write, so onChanged calls iterate a snapshot and a listener may add or remove
   * listeners meanwhile; adding one twice keeps one entry.
   */
  private val listeners = CopyOnWriteArraySet<DownloadListener>()

  fun isDownloadCompleted(url: String): Boolean {
    val downloadedUri = Uri.parse(url)
    val d = downloads[downloadedUri]
    // Only state value 3 counts; a URL with no entry gives false, and the lookup key is the parsed
    // Uri, so the string must parse to the stored key.
    return d != null && d.b == 3
  }

  /**
   * Application context, so the tracker does not keep an Activity alive.
   */
  private val context: Context = context.applicationContext

  private var helperCallback: DownloadHelperCallback? = null

  /**
   * Read from disk only once in init; afterwards it is only adjusted by estimates and by remove
   * and change callbacks.
   */
  private var freeBytes: Long

  // Internal mapping.
  val downloads = HashMap<Uri, g7.c_2>()

  interface DownloadListener {
    fun onChanged()
  }

  init {

    val downloadIndex: w_2 = downloadManager.b

    // Free space.
    val rootPath: File = DownloadComponents.getDownloadDirectory(context)
    val stat = StatFs(rootPath.path)
    freeBytes = stat.availableBytes
    downloadManager.e.add(DownloadManagerListener())

    // Load existing downloads.
    try {
      val index = downloadIndex as g7.a_2
      index.b()
      g7.a_2.a_3(index.c(g7.a_2.g(intArrayOf()), null))
        .use { loadedDownloads ->
          while (loadedDownloads.f(loadedDownloads.c() + 1)) {
            val download: g7.c_2 = g7.a_2.e(loadedDownloads.q)
            downloads[download.a.r] = download
          }
        }
    } catch (e: IOException) {
      // Rows read before the failure stay in downloads and construction still completes.
      Log.e("DownloadTracker", "Failed to query downloads", e)
    }
  }

  fun isDownloading(uri: Uri): Boolean {
    val d = downloads[uri]
    return d != null && d.b == 2
  }


  private inner class DownloadManagerListener : h_2.c_2 {

    override fun c(downloadManager: h_2, download: g7.c_2) {
      downloads.remove(download.a.r)
      for (listener in listeners) {
        listener.onChanged()
      }

      // Reclaim space.
      var size: Long
      // A fully finished download returns its real byte count; otherwise the size parsed from a.w
      // is returned, the string passed to downloadHelper.c when the request was built.
      if (download.h.b == 100f) {
        size = download.h.a
      } else {
        size = h0_2.p(download.a.w).toLong()
      }
      freeBytes += size
    }

    override fun f(downloadManager: h_2, download: g7.c_2) {
      downloads[download.a.r] = download
      for (listener in listeners) {
        listener.onChanged()
      }

      // Update space.
      if (download.b == 3) {
        // Returns the gap between that size and the real bytes. Example: 150,000,000 given,
        // 140,000,000 written, so freeBytes rises by 10,000,000; the gap is negative when the file
        // grew past it.
        freeBytes += (h0_2.p(download.a.w).toLong() - download.h.a)
      }
    }

  }

  // --------------------------------------------------------------------------------------------
  // DownloadHelperCallback
  // --------------------------------------------------------------------------------------------

  private inner class DownloadHelperCallback(
    private val context: CategoriesOfflineActivity,
    val downloadHelper: g7.e_2,
    private val mediaItem: m6.p_2,
    private val onComplete: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
  ) : g7.e_2.a_2 {

    init {
      // Asserts the helper has no callback yet, so a second callback on the same helper throws.
      p6.a_2.f(downloadHelper.h == null)
      downloadHelper.h = this
      val tracks: x_2? = downloadHelper.b
      if (tracks != null) {
        downloadHelper.i = g7.e_2.e_3(tracks, downloadHelper)
      } else {
        // Posted, so b runs later through the helper's handler and not inside this constructor.
        downloadHelper.f.post { b(downloadHelper) }
      }
    }

    override fun b(helper: g7.e_2) {
      if (helper.b != null) {
        p6.a_2.f(helper.g)
        if (helper.j.isNotEmpty()) {

          // To determine which track is being selected for download.
          val selectedTracks = ArrayList<m_2>()
          p6.a_2.f(downloadHelper.g)
          val mappedTrackInfo: v_2.a_2 = downloadHelper.k[0]
          // Only entries of type 2 contribute; every format in every group of them is collected.
          for (i in 0 until mappedTrackInfo.a) {
            when (mappedTrackInfo.b[i]) {
              2 -> {
                val trackGroups: z0_2 = mappedTrackInfo.c[i]
                for (j in 0 until trackGroups.a) {
                  val group: c0_2 = trackGroups.a(j)
                  for (k in 0 until group.a) {
                    selectedTracks.add(group.d[k])
                  }
                }
              }
            }
          }
          if (selectedTracks.isEmpty()) {
            // Returns without calling onComplete and without the release steps at the end of b.
            return
          }

          if (selectedTracks.size > 1) {
            selectedTracks.sortWith(FormatComparator())
          }

          // Throws if the tag is missing or is not a MediaItemTag.
          val tag = mediaItem.b?.g as MediaItemTag

          // This builds the items that will be shown on the alert.
          val options = ArrayList<String>(selectedTracks.size)
          selectedTracks.forEach {
            options.add(
              context.getString(
                R.string.dialog_option,
                it.u,
                (it.i * tag.duration / 8000).toDouble().let { size ->
                  val df = DecimalFormat("0.00")
                  // Units step by 1024 and need a ratio strictly above 1, so 1024 bytes shows as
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

          // After the ascending sort this is the format with the smallest u.
          val selectedTrack: m_2 = selectedTracks[0]

          // Limit the track selection to the selected format.
          val trackSelector = j_2(context)
          val parametersBuilder = j_2.d_2.a_2(synchronized(trackSelector.d) { trackSelector.h })
          parametersBuilder.e = selectedTrack.t
          parametersBuilder.f = selectedTrack.u
          parametersBuilder.h = selectedTrack.i

          parametersBuilder.a = selectedTrack.t
          parametersBuilder.b = selectedTrack.u
          parametersBuilder.d = selectedTrack.i

          val trackSelectionParameters = parametersBuilder.a()

          p6.a_2.f(helper.g)
          // Clears every period's earlier selections before the new parameters are applied.
          for (periodIndex in 0 until helper.d.size()) {
            helper.l[0][periodIndex].clear()
          }

          // Apply the selection to the downloader
          try {
            p6.a_2.f(helper.g)
            val c = helper.c
            c.g(trackSelectionParameters)

            // Base parameters first, then one more pass per override in A.
            helper.d(0)
            for (override in trackSelectionParameters.A.values) {
              c.g(trackSelectionParameters.a().e(override).a())
              helper.d(0)
            }
          } catch (e: w6.h_2) {
            // Rethrown unchecked, so the failure leaves b as an IllegalStateException.
            throw IllegalStateException(e)
          }

          val drmConfiguration: m6.p_2.d_2? = mediaItem.b?.c

          val userAgent: String = drmConfiguration?.b.toString()
          val multiSession: Boolean = drmConfiguration?.f ?: false
          val httpDataSourceFactory: s6.p_2.b_2 =
            DownloadComponents.getHttpDataSourceFactory(context)
          val drmRequestHeaders: ti.u_2<String, String>? = drmConfiguration?.c
          val eventDispatcher = k_2.a_2()
          val keyRequestParameters1 = HashMap<String, String>()
          keyRequestParameters1.clear()
          drmRequestHeaders?.let { keyRequestParameters1.putAll(it) }
          val mediaDataSourceFactory = c7.v_2(
            userAgent,
            multiSession,
            httpDataSourceFactory
          )

          val defaultDrmSessionManager1 =
            c7.e_2(
              m6.e_2.d,
              c7.u_2.d,
              mediaDataSourceFactory,
              keyRequestParameters1,
              false,
              intArrayOf(),
              true,
              i_2(),
              300_000L
            )
          val defaultDrmSessionManager =
            b0_2(
              defaultDrmSessionManager1, eventDispatcher
            )

          val drmLicense: ByteArray? = synchronized(defaultDrmSessionManager) {
            // Throws unless the chosen format has a non-null r.
            p6.a_2.b(selectedTrack.r != null)
            defaultDrmSessionManager.a(selectedTrack)
          }

          // Multiplies before dividing, truncating once. Example: 2,000,000 × 600,000 / 1000 / 8 =
          // 150,000,000 bytes.
          val approxSize = trackSelectionParameters.d * tag.duration / 1000L / 8

          // Verificar se existe algum espaço
          if (freeBytes > approxSize) {

            // Create the DownloadRequest
            val downloadRequest = downloadHelper.c(tag.id, h0_2.G(approxSize.toString()))
            // Copies every field of the request except the fifth, which becomes drmLicense.
            val requestWithLicense = g7.m_2(
              downloadRequest.q,
              downloadRequest.r,
              downloadRequest.s,
              downloadRequest.t,
              drmLicense,
              downloadRequest.v,
              downloadRequest.w
            )

            // Start the download service.
            val appContext = this@DownloadTracker.context
            h0_2.c0(
              appContext,
              Intent(appContext, VideoDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", true)
                .putExtra("download_request", requestWithLicense)
                .putExtra("stop_reason", 0)
            )

            // Reserving the estimate makes later requests see the reduced budget before any bytes
            // are written.
            freeBytes -= approxSize
          } else {
            Toast.makeText(context, context.getString(R.string.not_enough_space), Toast.LENGTH_LONG).show()
          }

          // Runs whether or not the download was started.
          onComplete?.invoke()
          return
        }
      }

      // Reached when b is null or j is empty.
      val tag = mediaItem.b?.g as MediaItemTag

      // Estimate the size at 500 kbps.
      val approxSize = 500000 * tag.duration / 1000L / 8
      val downloadRequest = downloadHelper.c(tag.id, h0_2.G(approxSize.toString()))

      // Start the download service.
      val appContext = this@DownloadTracker.context
      h0_2.c0(
        appContext,
        Intent(appContext, VideoDownloadService::class.java)
          .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
          .putExtra("foreground", true)
          .putExtra("download_request", downloadRequest)
          .putExtra("stop_reason", 0)
      )

      // Release the download helper.
      val mediaPreparer = downloadHelper.i
      // z ensures message 4 is sent at most once per preparer.
      if (mediaPreparer != null && !mediaPreparer.z) {
        mediaPreparer.z = true
        mediaPreparer.w.sendEmptyMessage(4)
      }
      downloadHelper.c.d()
      downloadHelper.d.a()
    }

    override fun a(helper: g7.e_2, e: IOException) {
      Toast.makeText(this@DownloadTracker.context, R.string.download_start_error, Toast.LENGTH_LONG).show()
      Log.e("DownloadTracker", if (e is g7.e_2.d_2) "Downloading live content unsupported" else "Failed to start download", e)
    }

    // Orders formats by height.
    inner class FormatComparator : Comparator<m_2> {
      override fun compare(o1: m_2, o2: m_2): Int {
        // Ascending by u.
        return compareValues(o1.u, o2.u)
      }
    }

  }


  // --------------------------------------------------------------------------------------------
  // Media methods
  // --------------------------------------------------------------------------------------------

  fun isQueued(uri: Uri): Boolean {
    val d = downloads[uri]
    return d != null && d.b == 0
  }

  fun removeOfflineVideos() {
    // Throws if the list is absent or not an ArrayList.
    val videos = App.application.memory[VideoModel.MEMORY_KEY_VIDEOS_OFFLINE_LIST] as ArrayList<VideoModel>

    videos.forEach {

      val newUri = if (it.video_link != null) Uri.parse(it.video_link) else null
      val d = newUri?.let { uri -> downloads[uri] }
      if (d != null) {

        val id = d.a.q
        if (id != null) {
          val context = this.context
          context.startService(
            Intent(context, VideoDownloadService::class.java)
              .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
              .putExtra("foreground", false)
              .putExtra("content_id", id)
          )
        } else {
          // forEach is inline, so this return leaves removeOfflineVideos and skips all remaining
          // videos.
          return
        }

      } else {
        // Same non-local return: the first untracked video stops the whole loop.
        return
      }

    }

  }

  fun startDownload(activity: CategoriesOfflineActivity, p: m6.p_2) {
    // Release the previous download helper.
    helperCallback?.let {
      // The previous helper is released before a new one is built; helperCallback is replaced
      // below.
      val previousHelper = it.downloadHelper
      val mediaPreparer = previousHelper.i
      if (mediaPreparer != null && !mediaPreparer.z) {
        mediaPreparer.z = true
        mediaPreparer.w.sendEmptyMessage(4)
      }
      previousHelper.c.d()
      previousHelper.d.a()
    }

    val type: String? = p.b?.b

    val downloadHelper: g7.e_2
    // Exact string match; a null type falls to the else branch, where p.b!! throws if p.b is null.
    when (type) {
      "application/x-mpegURL", "application/vnd.ms-sstr+xml", "application/dash+xml" -> {
        val drmCallback = g_2(context)
        val trackSelectionParameters = j_2.d_2.a_2(
          context
        ).a()
        val trackSelectionParametersBuilder = j_2.d_2.a_2(trackSelectionParameters)
        trackSelectionParametersBuilder.z = true
        trackSelectionParametersBuilder.M = false
        downloadHelper = g7.e_2.b(
          p,
          trackSelectionParametersBuilder.a(),
          drmCallback,
          dataSourceFactory
        )

      }
      else -> {
        val localConfiguration = p.b!!
        // Only progressive media is accepted here.
        p6.a_2.b(h0_2.I(localConfiguration.a, localConfiguration.b) == 4)
        val trackSelectionParameters = j_2.d_2.a_2(
          context
        ).a()
        val trackSelectionParametersBuilder = j_2.d_2.a_2(trackSelectionParameters)
        trackSelectionParametersBuilder.z = true
        trackSelectionParametersBuilder.M = false
        downloadHelper = g7.e_2.b(
          p,
          trackSelectionParametersBuilder.a(),
          null,
          null
        )

      }
    }

    // Both callbacks are null, so nothing is invoked when a download starts from here.
    helperCallback = DownloadHelperCallback(activity, downloadHelper, p, null, null)
  }

}
