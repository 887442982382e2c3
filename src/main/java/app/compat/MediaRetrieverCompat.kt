package app.compat

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.annotation.RequiresApi

/** MediaMetadataRetriever calls that need API 28 (P). */
object MediaRetrieverCompat {
    /** The video's first frame. */
    @RequiresApi(Build.VERSION_CODES.P)
    fun frameOf(retriever: MediaMetadataRetriever): Bitmap? = retriever.getFrameAtIndex(0)
}
