/*
 * Reads a frame from a video on the caller's dispatcher and shows it as the workout video screen's
 * thumbnail on the main thread. Any exception, whether from reading the source or from setting the
 * image, is logged and swallowed, so a failed read leaves the thumbnail unchanged.
 */
package app.suit.config

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Log
import app.compat.MediaRetrieverCompat
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutThumbnailLoader(private val videoUri: Uri, private val activity: WorkoutVideoActivity) {


    suspend fun load() {
        try {
            val retriever = MediaMetadataRetriever()
            val bitmap = try {
                retriever.setDataSource(videoUri.toString(), HashMap<String, String>())

                // From API 28 the frame comes through the compat helper. Older versions ask for
                // the frame at time 1 microsecond.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    MediaRetrieverCompat.frameOf(retriever)
                } else {
                    retriever.getFrameAtTime(1)
                }
            } finally {
                // The retriever is released whether or not the frame read succeeds.
                retriever.release()
            }

            // A null bitmap means there is no frame, and the view is not touched.
            bitmap?.let {
                // the thumbnail view may only be touched on the main thread
                withContext(Dispatchers.Main) {
                    ThumbnailUpdater(activity, it).update()
                }
            }
        } catch (e: Exception) {
            Log.e("Exception", "Video workout thumbnail exception: " + e.message)
        }
    }


    class ThumbnailUpdater(private val activity: WorkoutVideoActivity, private val bitmap: Bitmap) {
        fun update() {
            activity.binding.videoThumbnail.setImageBitmap(bitmap)
        }
    }
}
