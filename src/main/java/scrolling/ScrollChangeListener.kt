package scrolling

import android.view.View
import androidx.core.widget.NestedScrollView
import com.fenvetix.pepperapp.party.PartyLobbyActivity
import com.peppermove.home.ems.training.R

/**
 * The party lobby's scroll listener: while the lobby's content is scrolled under the bar at its
 * top (toolbarContainer), the bar is raised above it; back at the top it lies flat again.
 */
class ScrollChangeListener(val activity: PartyLobbyActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val bar = activity.findViewById<View>(R.id.toolbarContainer) ?: return
        bar.elevation = if (scrollY > 0) 4 * v.resources.displayMetrics.density else 0f
    }
}
