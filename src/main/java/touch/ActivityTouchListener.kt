package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns a horizontal swipe on the view into a step change: right to left goes to the next step,
 * left to right to the previous one. A movement shorter than MIN_SWIPE_PX, or more vertical than
 * horizontal, is no swipe.
 */
class ActivityTouchListener(private val navigator: StepNavigator) : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (abs(dx) >= MIN_SWIPE_PX && abs(dx) > abs(event.y - downY)) {
                    if (dx < 0) navigator.nextStep() else navigator.previousStep()
                }
            }
        }
        return true
    }

    companion object {
        const val MIN_SWIPE_PX = 100f
    }
}
