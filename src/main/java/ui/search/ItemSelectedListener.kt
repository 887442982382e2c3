package ui.search

/**
 * Receives the element whose row was clicked in a list.
 */
interface ItemSelectedListener {
    fun onItemSelected(model: RecyclableElement)
}
