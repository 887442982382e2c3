package y5

import android.content.Context
import android.widget.Toast

/** Shows a toast when run; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
class ToastRunnable(
    private val context: Context,
    private val duration: Int,
    private val text: String,
) : Runnable {
    override fun run() {
        Toast.makeText(context, text, duration).show()
    }
}
