package app.registration

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps the registration pager from being swiped: it takes every touch on the pager itself, so
 * pages change only through the activity's buttons.
 */
class NoSwipeTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
