/*
 * Shows a vertical list of categories, each row holding its own two-column staggered grid of that
 * category's videos. The outer adapter passes its shared activity, lifecycle owner, view model and
 * selection listener to the view holder, together with the category at each position. On every
 * bind, the holder builds a fresh CategoryWorkoutsAdapter and fills it with the filtered videos.
 */
package ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.BaseActivity
import workouts.CategoryWorkoutsViewModel
import com.fenvetix.pepperapp.categories.workouts.CategoryWorkoutsAdapter
import com.fenvetix.pepperapp.models.CategoryWithVideos
import com.peppermove.home.ems.training.R
import kotlin.collections.ArrayList
import ui.search.ItemSelectedListener

/**
 * categories is read only by size and index, so changes to it need a matching notify call from
 * whoever changes it.
 */
class CategoryAdapter(
  val activity: BaseActivity,
  val lifecycleOwner: LifecycleOwner,
  val viewModel: CategoryWorkoutsViewModel,
  val onItemSelectedListener: ItemSelectedListener,
  val categories: ArrayList<CategoryWithVideos>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return categories.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder returns only CategoryViewHolder.
    val viewHolder = holder as CategoryViewHolder
    val category = categories[position]

    viewHolder.bind(
      activity,
      lifecycleOwner,
      viewModel,
      onItemSelectedListener,
      category
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemView = LayoutInflater
      .from(parent.context)
      .inflate(R.layout.item_category_with_subcategories, parent, false)

    return CategoryViewHolder(itemView)
  }

  class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Views are looked up once per holder and reused across binds.
     */
    val categoryTitle = view.findViewById<TextView>(R.id.categoryTitleTextView)
    val spaceDivider = view.findViewById<Space>(R.id.spaceDivider)
    val videosRecycler = view.findViewById<RecyclerView>(R.id.videosRecycleView)

    fun bind(
      activity: BaseActivity,
      lifecycleOwner: LifecycleOwner,
      viewModel: CategoryWorkoutsViewModel,
      onItemSelectedListener: ItemSelectedListener,
      category: CategoryWithVideos
    ) {
      // hide the header and divider when the category has no name
      val visibility = if (category.categoryName?.isNotEmpty() == true) View.VISIBLE else View.GONE
      categoryTitle.visibility = visibility
      spaceDivider.visibility = visibility

      categoryTitle.text = category.categoryName

      // Because a new inner adapter is created on each bind, a recycled row drops the previous
      // category's items before the new ones are set.
      val categoryAdapter = CategoryWorkoutsAdapter(activity, lifecycleOwner, viewModel, onItemSelectedListener, emptyList())
      videosRecycler.setItemViewCacheSize(100)
      val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      // GAP_HANDLING_NONE keeps the grid from moving items between spans to fill gaps.
      layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
      videosRecycler.layoutManager = layoutManager
      videosRecycler.adapter = categoryAdapter

      // With null videos, the inner adapter stays on its empty list.
      category.videos?.let {
        categoryAdapter.setItems(CategoryWorkoutsViewModel.filterVideos(it))
        categoryAdapter.notifyDataSetChanged()
      }
    }
  }
}
