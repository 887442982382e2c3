package ui.search

import android.content.Context

/**
 * An item shown in the app's recycler lists: its backing object, group, title, search text and
 * selection state.
 */
interface RecyclableElement {
    fun getObject(): Any?

    fun getGroup(): Int

    fun getRecyclerTitle(): String?

    fun getSearchableString(context: Context?): String?

    fun isSelected(): Boolean = false

    fun setSelected(selected: Boolean) {}

    fun getSelectableId(): String? = null
}
