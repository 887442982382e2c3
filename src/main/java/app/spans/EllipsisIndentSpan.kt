/*
 * Draws nothing and reserves no margin. When its line is the layout's last line and that line is
 * ellipsized, it shifts the canvas right by the ellipsis start plus the ellipsis width, both as
 * measured by EllipsisMeasurer.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisIndentSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom:  Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || paint == null) return

        val line = layout.getLineForOffset(start)  // line for THIS span
        if (line != layout.lineCount - 1) return    // only the last line is adjusted
        if (layout.getEllipsisCount(line) <= 0) return // not ellipsized

        val ellStart = EllipsisMeasurer.measureStart(layout, line, paint)

        val ellW = EllipsisMeasurer.measureWidth(layout, line, paint)

        // For example, a start of 120 and a width of 15 give a 135 px shift; a zero sum skips the
        // translate.
        val shiftX = ellStart + ellW
        if (shiftX != 0f) canvas!!.translate(shiftX, 0f)
    }
}
