package extensions

import android.view.View
import androidx.core.content.ContextCompat

/** Sets the view's background to the color resource [colorRes], resolved against the view's context. */
fun View.setBackgroundColorRes(colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}
