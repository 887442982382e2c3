/*
 * Runs one of several unrelated background jobs, chosen by taskId. Task 0 fetches a font, builds a
 * metadata repo from it, and passes either the repo or the thrown error to payload.h while holding
 * the lock on payload.d. Task 3 writes the video duration as mm:ss, and any taskId not listed
 * calls update(false) on a StateUpdater.
 */
package app.dispatch2

import android.os.Trace
import androidx.media3.exoplayer.dash.DashMediaSource
import app.dialog.PepperUtilsKt
import app.layout.LayoutUtils
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity
import org.joda.time.Period
import state.StateUpdater
import typeface.FontFiles
import typeface.TypefaceFactory

public class DispatchRunnable (
    val taskId: Int,
    val payload: Any
) : Runnable{
    override fun run() {
        when (taskId) {
            0 -> {
                payload as androidx.emoji2.text.g_2.b_2
                // If payload.h is null, the task returns before fetching anything.
                synchronized(payload.d) {
                    if (payload.h == null) {
                        return
                    }
                }

                try {
                    // Any result code other than 0 throws, and the catch below handles it. For
                    // example, code 1 produces "fetchFonts result is not OK. (1)". Code 2 takes
                    // and releases the lock first, then fails in the same way.
                    val result = payload.d()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        // Only synchronizes with the loader lock.
                        synchronized(payload.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw java.lang.RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    // Each Trace.beginSection is matched by an endSection in a finally block, so
                    // the trace sections stay balanced when creating the repo throws.
                    val metadataRepo = try {
                        val fontFamily = TypefaceFactory.impl.createFromFonts(payload.a, arrayOf(result), 0)
                        val buffer = FontFiles.mapFile(payload.a, result.uri)
                        // If either the mapped file or the font family is missing, it throws, and
                        // the error goes through the failure path.
                        if (buffer != null && fontFamily != null) {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            try {
                                androidx.emoji2.text.h_2(fontFamily, LayoutUtils.readMetadata(buffer))
                            } finally {
                                Trace.endSection()
                            }
                        } else {
                            throw java.lang.RuntimeException("Unable to open file.")
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // payload.h is read again under the lock, so if it is null at this point the
                    // callback is skipped; payload.b() still runs afterwards, outside the lock, on
                    // both success and failure.
                    synchronized(payload.d) {
                        val load = payload.h
                        load?.b(metadataRepo)
                    }
                    payload.b()
                } catch (throwable: Throwable) {
                    synchronized(payload.d) {
                        val load = payload.h
                        load?.a(throwable)
                    }
                    payload.b()
                }
            }
            1 -> {
                payload as DashMediaSource
                payload.y(false)
            }
            2 -> {
                androidx.work.impl.background.systemalarm.c_2.c(payload as androidx.work.impl.background.systemalarm.c_2)
            }
            3 -> {
                payload as WorkoutVideoActivity
                val videoModel = payload.videoModel
                // Both fields are left-padded and cut to two digits. For example, 5 minutes gives
                // "005" and then "05", and 42 seconds gives "0042" and then "42", so the text is
                // "05:42".
                val durationText = if (videoModel != null) {
                    val period = Period(videoModel.length)
                    val minutes = String.format("00%s", period.minutes)
                    val seconds = String.format("00%s", period.seconds)
                    PepperUtilsKt.formatTime(
                        String.format(
                            "%s:%s",
                            minutes.substring(minutes.length - 2, minutes.length),
                            seconds.substring(seconds.length - 2, seconds.length)
                        )
                    )
                } else {
                    null
                }
                // Without a video model, the field shows an empty string.
                payload.binding.videoInfo.durationText.text = durationText?.toString() ?: ""
            }
            else -> {
                // Any taskId outside 0 to 3 ends up here, so the payload must be a StateUpdater.
                payload as StateUpdater
                payload.update(false)
            }
        }
    }

}
