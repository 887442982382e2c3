/*
 * Maps a Compose DrawStyle onto an Android TextPaint when text is drawn. Fill puts the paint in
 * fill mode. Stroke sets stroke mode and copies width, miter, join, cap and path effect, turning
 * each Compose value into its android.graphics counterpart.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A [CharacterStyle] that applies [DrawStyle] properties (fill/stroke, stroke width, miter,
 * join, cap, path effect) to a [TextPaint].
 *
 * @param style The [DrawStyle] configuration to apply to the text.
 */
class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is skipped, with nothing changed.
        paint?.let { textPaint ->
            when (val s = style) {
                // Only the style is set here, so width, join, cap and path effect left by an
                // earlier Stroke stay on the paint.
                Fill -> textPaint.style = Paint.Style.FILL
                is Stroke -> {
                    textPaint.style = Paint.Style.STROKE
                    textPaint.strokeWidth = s.width
                    textPaint.strokeMiter = s.miter
                    // Unmatched join values fall back to MITER, and unmatched caps below fall back
                    // to BUTT.
                    textPaint.strokeJoin = when {
                        s.join == StrokeJoin.Miter -> Paint.Join.MITER
                        s.join == StrokeJoin.Round -> Paint.Join.ROUND
                        s.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    textPaint.strokeCap = when {
                        s.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                        s.cap == StrokeCap.Round -> Paint.Cap.ROUND
                        s.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null pathEffect clears any effect already on the paint.
                    textPaint.pathEffect = s.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
