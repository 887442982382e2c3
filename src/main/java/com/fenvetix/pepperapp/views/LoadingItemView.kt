/*
 * Draws a placeholder view on a rounded loading background that pulses for as long as it exists,
 * fading its alpha between 0.4 and fully opaque with smooth easing.
 */
package com.fenvetix.pepperapp.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.peppermove.home.ems.training.R

import resources.VectorDrawableLoader

class LoadingItemView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        background = VectorDrawableLoader.load(context, R.drawable.shape_rounded_rectangle_loading)
        ObjectAnimator.ofFloat(this, "alpha", 0.4f, 1f).apply {
            duration = 700L
            repeatCount = ObjectAnimator.INFINITE
            // REVERSE makes every other repeat run from 1 back to 0.4, so one full pulse takes two
            // 700 ms legs, 1400 ms.
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
