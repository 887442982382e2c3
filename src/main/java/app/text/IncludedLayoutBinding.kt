package app.text

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas

/**
 * Holds the draw callback that CursorUpdateLambda hands each frame's canvas and size to; null draws
 * nothing.
 */
class IncludedLayoutBinding {
    var onDraw: ((Canvas, Size) -> Unit)? = null
}
