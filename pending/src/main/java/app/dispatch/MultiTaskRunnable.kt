/*
 * Dispatches on kind: 0 casts the three arguments to PlayerView.e_2, SurfaceView and Runnable and
 * passes them to PlayerView.e_2.a, while any other kind casts them to s_2, e_2 and t_2 and calls c
 * on source.
 */
package app.dispatch

import android.view.SurfaceView
import androidx.media3.ui.PlayerView
import i9.s_2
import i9.t_2
import n9.e_2

internal class MultiTaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
    private val extra: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as PlayerView.e_2
                source as SurfaceView

                extra as Runnable
                PlayerView.e_2.a(target, source, extra)
            }
            else -> {
                target as s_2
                source as e_2
                extra as t_2

                source.c()

                throw NullPointerException()
            }
        }
    }
}
