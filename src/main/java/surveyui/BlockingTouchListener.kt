package surveyui

import android.view.MotionEvent
import android.view.View

/** Consumes every touch, so the survey's pages don't swipe: they change through Next and Back. */
class BlockingTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
