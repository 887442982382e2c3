package app.text

import android.graphics.RenderEffect
import android.graphics.Shader

/** The blur a locked workout's image gets from Android 12 on. */
object RenderEffectCompat {
    private const val BLUR_RADIUS = 20f

    fun create(tileMode: Shader.TileMode): RenderEffect =
        RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, tileMode)
}
