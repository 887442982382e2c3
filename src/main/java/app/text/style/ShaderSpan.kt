package app.text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush as Brush
import platform.setAlpha

/**
 * A [CharacterStyle] that applies a [Shader] created from a [Brush] to a [TextPaint].
 *
 * @param brush The [Brush] configuration to apply to the text.
 * @param alpha The alpha transparency level to apply (from 0.0 to 1.0).
 */
class ShaderSpan(val brush: Brush, val alpha: Float) : CharacterStyle(), UpdateAppearance {
    // Both packed halves hold the float NaN bit pattern, i.e. no size has been set yet
    val sizeState = mutableStateOf(Size.Unspecified)

    val shaderState = derivedStateOf<Shader?> {
        // The shader stays null until sizeState holds a set, non-empty size, so text draws without
        // it until then.
        if (sizeState.value != Size.Unspecified && !sizeState.value.isEmpty()) {
            brush.createShader(sizeState.value)
        } else {
            null
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        // Alpha is applied on every draw, even while the shader is still null.
        paint.setAlpha(alpha)
        paint.shader = shaderState.value
    }
}
