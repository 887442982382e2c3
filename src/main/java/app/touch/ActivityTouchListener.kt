package app.touch

import android.view.MotionEvent
import android.view.View
import navigation.StepNavigationListener

/**
 * Turns a horizontal swipe over the view into a step: right to left goes to the next step, left to
 * right to the previous one. A touch that moves less than SWIPE_DISTANCE pixels is a click.
 */
class ActivityTouchListener(private val listener: StepNavigationListener) : View.OnTouchListener {
    private var downX = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                return true
            }
            MotionEvent.ACTION_UP -> {
                val distance = event.x - downX
                when {
                    distance < -SWIPE_DISTANCE -> listener.onNextStep()
                    distance > SWIPE_DISTANCE -> listener.onPreviousStep()
                    else -> view.performClick()
                }
                return true
            }
        }
        return false
    }

    companion object {
        const val SWIPE_DISTANCE = 100f
    }
}
