package effects

import android.view.View
import androidx.annotation.RequiresApi

/** Render effects on image views (API 31 and later). */
object ViewEffects {
    /** Clears an effect left on a reused view, so a new blur starts from the plain image. */
    @RequiresApi(31)
    @JvmStatic
    fun prepareBlur(view: View) {
        view.setRenderEffect(null)
    }
}
