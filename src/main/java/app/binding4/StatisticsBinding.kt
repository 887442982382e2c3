/*
 * Inflates activity_statistics without a parent and collects the title bar, the bar's title text
 * and the ComposeView into one holder.
 */
package app.binding4

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_statistics: the title bar, the Compose statistics and the bottom menu. */
class StatisticsBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val statisticsComposeView: ComposeView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The screen's title bar. */
    class Toolbar(val root: LinearLayout, val toolbarTitle: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): StatisticsBinding {
            val root = inflater.inflate(R.layout.activity_statistics, null, false) as LinearLayout
            // The title is searched inside the bar, not the whole layout. If statisticsToolbar is
            // absent, bar is null and the lookup on it in the next line throws.
            val bar = root.findViewById<LinearLayout>(R.id.statisticsToolbar)
            return StatisticsBinding(root, Toolbar(bar, bar.findViewById(R.id.toolbarTitle)), root.findViewById(R.id.statisticsComposeView))
        }
    }
}
