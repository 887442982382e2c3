package app.size

import android.content.Context

/** Resolves a square size whose side is the larger of the display's width and height. */
internal class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // Taking the larger side keeps the result the same in either orientation, e.g. 1080x2340
        // gives 2340x2340.
        val screenSize = maxOf(metrics.widthPixels, metrics.heightPixels).px
        return Size(screenSize, screenSize)
    }

    override fun equals(other: Any?) = this === other ||
        other is ContextSizeResolver &&
        context == other.context

    override fun hashCode() = context.hashCode()
}
