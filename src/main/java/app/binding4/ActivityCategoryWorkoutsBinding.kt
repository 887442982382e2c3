/*
 * Finds and groups the category workouts screen's views. inflate inflates the layout with no
 * parent and passes its root to bind. bind looks up every id through required and wraps the
 * results in small section holders. A missing id throws before the binding is built, so callers
 * never receive one with a null view.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_category_workouts: the category toolbar (filter button, progress), the
 * title, the list (in a swipe-refresh layout), the empty and error frames and the bottom menu.
 */
class ActivityCategoryWorkoutsBinding(
    val root: View,
    val toolbarSection: ToolbarSection,
    val titleText: TextView,
    val content: ContentSection,
    val resultsView: View,
    val emptySection: EmptySection,
    val errorSection: ErrorSection,
    val bottomSection: BottomSection
) {
    /**
     * Each section class only holds views that bind has already found; none of them looks anything
     * up.
     */
    class ToolbarSection(val filterButton: View, val progressContainer: View, val progressBar: ProgressBar)

    class RecyclerPair(val recyclerView: RecyclerView)

    class ContentSection(val swipeRefresh: SwipeRefreshLayout, val recyclerPair: RecyclerPair)

    class EmptySection(val emptyFrame: View)

    class ErrorSection(val errorFrame: View)

    class BottomSection(val bottomBar: View, val menu: BottomMenuBinding)

    companion object {
        /**
         * The root is inflated without a parent and is not attached, so the caller must still add
         * it, for example as the activity's content view.
         */
        fun inflate(inflater: LayoutInflater): ActivityCategoryWorkoutsBinding =
            bind(inflater.inflate(R.layout.activity_category_workouts, null, false))

        fun bind(root: View): ActivityCategoryWorkoutsBinding {
            // Looked up once so the same view serves twice below: as the bottom section's bar and
            // as the root that BottomMenuBinding.bind searches.
            val bottomBar = required<View>(root, R.id.bottomBar)
            return ActivityCategoryWorkoutsBinding(
                root,
                ToolbarSection(required(root, R.id.ivToolbarFilter), required(root, R.id.progressContainer), required(root, R.id.progressBar)),
                required(root, R.id.tvCategoryTitle),
                ContentSection(required(root, R.id.swipeRefresh), RecyclerPair(required(root, R.id.recyclerView))),
                required(root, R.id.resultsView),
                EmptySection(required(root, R.id.emptyFrame)),
                ErrorSection(required(root, R.id.errorFrame)),
                BottomSection(bottomBar, BottomMenuBinding.bind(bottomBar))
            )
        }

        /**
         * findViewById searches the parent and its descendants. A null result becomes a
         * NullPointerException carrying the id's full resource name, so the message tells which
         * layout view is missing.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
