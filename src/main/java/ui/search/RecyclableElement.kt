package ui.search

import android.content.Context

/**
 * An item shown in the app's recycler lists: its backing object, group, title, search text and
 * selection state. Serializable, as the screens hand elements on in intents.
 */
interface RecyclableElement : java.io.Serializable {
    fun getObject(): Any?

    fun getGroup(): Int

    fun getRecyclerTitle(): String?

    fun getSearchableString(context: Context?): String?

    fun isSelected(): Boolean = false

    fun setSelected(selected: Boolean) {}

    fun getSelectableId(): String? = null
}
