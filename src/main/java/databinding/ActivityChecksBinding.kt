/*
 * Finds the views of activity_checks once and holds them. If the layout lacks any of them, it
 * fails at bind time with that view's resource name.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_checks: its toolbar (title and action button), the progress bar with its
 * "n/4" label and the pager of the check steps.
 */
class ActivityChecksBinding(
    val root: LinearLayout,
    val toolbar: ToolbarBinding,
    val progressBar: ProgressBar,
    val tvProgress: TextView,
    val viewPager: ViewPager
) {
    /**
     * Its views are searched within toolbarChecks, not within the whole root.
     */
    class ToolbarBinding(val root: View, val tvToolbarTitle: TextView, val btnToolbarAction: View)

    companion object {
        /**
         * Inflates with no parent and does not attach, so the caller must put root on screen.
         */
        fun inflate(inflater: LayoutInflater): ActivityChecksBinding = bind(inflater.inflate(R.layout.activity_checks, null, false))

        /**
         * Throws ClassCastException if the layout's root is not a LinearLayout.
         */
        fun bind(root: View): ActivityChecksBinding {
            val toolbar = required<View>(root, R.id.toolbarChecks)
            return ActivityChecksBinding(
                root as LinearLayout,
                ToolbarBinding(toolbar, required(toolbar, R.id.tvToolbarTitle), required(toolbar, R.id.btnToolbarAction)),
                required(root, R.id.progressBar),
                required(root, R.id.tvProgress),
                required(root, R.id.viewPager)
            )
        }

        /**
         * Throws NullPointerException naming the missing id's resource, so a mismatch between
         * layout and binding shows up here rather than at first use.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
