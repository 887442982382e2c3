package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import com.google.android.gms.internal.cast.e2_2
import com.google.android.gms.internal.cast.r1_2
import drawing.Fill
import drawing.Stroke
import drawstyle.DrawStyle
import graphics.PathEffectImpl

/**
 * A [CharacterStyle] that applies [DrawStyle] properties (fill/stroke, stroke width, miter,
 * join, cap, path effect) to a [TextPaint].
 *
 * @param style The [DrawStyle] configuration to apply to the text.
 */
class PaintStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is ignored and nothing is changed.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint?.let { textPaint ->
            when (val s = style) {
                // Fill only switches the style, so any stroke width, join, cap or path effect
                // already on the paint stays as it was.
                Fill -> textPaint.style = Paint.Style.FILL
                is Stroke -> {
                    textPaint.style = Paint.Style.STROKE
                    textPaint.strokeWidth = s.width
                    textPaint.strokeMiter = s.miter
                    // Join values other than 0, 1 and 2 fall back to MITER.
                    textPaint.strokeJoin = when {
                        e2_2.q(s.join, 0) -> Paint.Join.MITER
                        e2_2.q(s.join, 1) -> Paint.Join.ROUND
                        e2_2.q(s.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap values other than 0, 1 and 2 fall back to BUTT.
                    textPaint.strokeCap = when {
                        r1_2.n(s.cap, 0) -> Paint.Cap.BUTT
                        r1_2.n(s.cap, 1) -> Paint.Cap.ROUND
                        r1_2.n(s.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null path effect clears any effect already set on the paint.
                    textPaint.pathEffect = s.pathEffect?.let { (it as PathEffectImpl).nativePathEffect }
                }
            }
        }
    }
}
