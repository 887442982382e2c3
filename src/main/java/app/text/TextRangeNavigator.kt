/*
 * Finds line-sized text ranges next to an offset, using a TextLayoutResult that must be assigned
 * before any lookup. Both lookups choose a line index and then take that line's two edges from
 * getBoundaryOffset. They pass those edges to getRange with the end one past the last offset.
 */
package app.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection as TextDirection

class TextRangeNavigator : RangeFinderBase() {

    lateinit var layoutResult: TextLayoutResult

    override fun getBackwardRange(offset: Int): IntArray? {
        // A negative offset starts from the line that holds offset 0.
        if (text.length <= 0 || offset >= text.length) return null
        val direction = TextDirection.Rtl
        var index = if (offset < 0) {
            layoutResult.getLineForOffset(0)
        } else {
            val lineIdx = layoutResult.getLineForOffset(offset)
            if (getBoundaryOffset(lineIdx, direction) == offset) lineIdx else lineIdx + 1
        }
        if (index >= layoutResult.multiParagraph.lineCount) return null
        val start = getBoundaryOffset(index, direction)
        val end = getBoundaryOffset(index, TextDirection.Ltr) + 1
        return getRange(start, end)
    }

    override fun getForwardRange(offset: Int): IntArray? {
        if (text.length <= 0 || offset <= 0) return null
        val direction = TextDirection.Ltr
        // An offset past the end is treated as the end of the text.
        var index = if (offset > text.length) {
            layoutResult.getLineForOffset(text.length)
        } else {
            val currentIndex = layoutResult.getLineForOffset(offset)
            val end = getBoundaryOffset(currentIndex, direction) + 1
            if (end == offset) currentIndex else currentIndex - 1
        }
        if (index < 0) return null
        val start = getBoundaryOffset(index, TextDirection.Rtl)
        val end = getBoundaryOffset(index, direction)
        return getRange(start, end + 1)
    }

    // Line start when the direction differs from the paragraph's, otherwise the last offset of the line
    fun getBoundaryOffset(lineIndex: Int, direction: TextDirection): Int {
        val startOffset = layoutResult.getLineStart(lineIndex)
        val direction1 = layoutResult.getParagraphDirection(startOffset)
        return if (direction == direction1) {
            // With visibleEnd false, getLineEnd includes trailing whitespace, so minus one gives
            // the line's last offset.
            layoutResult.getLineEnd(lineIndex, false) - 1
        } else {
            layoutResult.getLineStart(lineIndex)
        }
    }

    companion object {

        @JvmField
        var cachedInstance: TextRangeNavigator? = null
    }
}
