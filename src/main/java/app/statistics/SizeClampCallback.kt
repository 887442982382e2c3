/*
 * Serves as a text-layout callback that shrinks a shared font size when the laid-out text is
 * narrower than its content. Each call applies at most one 10% step, and only while the current
 * size is above the limit.
 */
package app.statistics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

class SizeClampCallback(
    private val sizeLimit: TextUnit,
    private val sizeState: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // Text overflowed horizontally: shrink the font while it is still above the limit.
        if (result.size.width < result.multiParagraph.width) {
            val old = sizeState.value
            // Both sizes must be specified and use the same unit type, otherwise this throws.
            if (old.isUnspecified || sizeLimit.isUnspecified) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
            if (old.type != sizeLimit.type) {
                throw IllegalArgumentException("Cannot perform operation for ${old.type} and ${sizeLimit.type}")
            }
            if (old.value > sizeLimit.value) {
                // Example: with a 12 sp limit, 20 sp shrinks over calls to 18, 16.2, 14.58, 13.12,
                // then 11.81, which can end below the limit.
                val newFontSize = sizeState.value * 0.9f
                sizeState.value = newFontSize
            }
        }
    }
}
