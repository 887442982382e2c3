package app.dialog

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * The view is fully shown 750 ms after the call: 250 ms delay plus a 500 ms fade.
 */
fun fadeInDelayed(v: View) {
    val fadeInAnimation: Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 500L
        startOffset = 250L
    }
    v.startAnimation(fadeInAnimation)
}

/**
 * The view is fully shown 300 ms after the call: 100 ms delay plus 200 ms fade.
 */
fun fadeInQuick(v: View) {
    val fadeInAnimation: Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 200L
        startOffset = 100L
    }
    v.startAnimation(fadeInAnimation)
}

/** [fadeInDelayed] on this view, in the receiver form that callers use. */
@JvmName("fadeInDelayedView")
fun View.fadeInDelayed() = fadeInDelayed(this)

/** [fadeInQuick] on this view, in the receiver form that callers use. */
@JvmName("fadeInQuickView")
fun View.fadeInQuick() = fadeInQuick(this)
