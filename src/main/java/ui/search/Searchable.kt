package ui.search

import android.view.View

/**
 * A list whose row clicks ItemClickListener hands on, with the clicked row's object.
 */
interface Searchable {
    fun onItemClick(position: Int, view: View, item: Any?)
}
