/*
 * Click handler for one adapter row that forwards the row's position, view and object to the
 * adapter's onItemClick.
 */
package ui.search

import android.view.View

/**
 * Custom click listener for RecyclerView item click events
 */
class ItemClickListener : View.OnClickListener {
    private var position: Int = 0
    private var adapter: SearchableAdapter? = null

    constructor(adapter: SearchableAdapter,
                position: Int) {
        this.adapter = adapter
        this.position = position
    }

    override fun onClick(view: View) {
        // The position is fixed at bind time and is looked up in whatever filteredItems holds when
        // the click happens.
        val recyclableElement = adapter!!.filteredItems[position]
        adapter!!.onItemClick(position, view, recyclableElement?.`object`)
    }
}
