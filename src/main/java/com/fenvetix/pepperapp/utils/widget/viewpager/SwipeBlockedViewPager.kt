/*
 * ViewPager that handles no touch input, so pages change only when currentItem is set in code.
 * Those changes animate over a fixed 350 ms because a Scroller subclass is swapped in for the
 * pager's own through reflection.
 */
package com.fenvetix.pepperapp.utils.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class SwipeBlockedViewPager : ViewPager {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        // replaces the pager's private scroller to get a fixed scroll duration
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true

            mScroller.set(
                this, FixedDurationScroller(
                    this.context,
                    DecelerateInterpolator()
                )
            )
        } catch (e: Exception) {
            // If the field lookup or assignment fails, the pager keeps its default scroller and
            // construction still succeeds.
            e.printStackTrace()
        }
    }

    /**
     * Returning false from both handlers means touches are neither intercepted nor consumed, so
     * the pager never starts a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    inner class FixedDurationScroller(context: Context, interpolator: Interpolator?) :
        Scroller(context, interpolator) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Whatever duration the pager requests is replaced by 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
