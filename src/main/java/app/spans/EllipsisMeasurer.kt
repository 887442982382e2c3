package app.spans

import android.graphics.Paint
import android.text.Layout

/**
 * Measures how far an ellipsized last line is pushed out of its layout, for EllipsisIndentSpan.
 */
object EllipsisMeasurer {
    private const val ELLIPSIS = "\u2026"

    /** The part of the line left of the layout's left edge (0 for a line that starts inside it). */
    fun measureStart(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        return if (lineLeft < 0f) -lineLeft else 0f
    }

    /**
     * The room left after the visible text and the ellipsis of a left-to-right line that starts
     * outside the layout; 0 for any other line.
     */
    fun measureWidth(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (lineLeft >= 0f || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) return 0f
        val ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val used = layout.getPrimaryHorizontal(ellipsisOffset) - lineLeft + paint.measureText(ELLIPSIS)
        return layout.width - used
    }
}
