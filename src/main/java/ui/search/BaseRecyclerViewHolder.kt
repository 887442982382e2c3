package ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder that the searchable adapters bind.
 */
open class BaseRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)
