/*
 * A training category that can be shown and selected in a searchable recycler list. Its name
 * serves as both the title and the search text. Its category id, turned into a string, identifies
 * the selection.
 */
package com.fenvetix.pepperapp.models

import android.content.Context
import ui.search.RecyclableElement

class TrainingPreferencesModel : RecyclableElement {
    /**
     * Stays -1 until assigned, so getSelectableId then returns "-1".
     */
    var category_id: Int = -1
    var name: String = ""
    var isTrainingPreferenceSelected: Boolean = false


    override fun getRecyclerTitle(): String? {
        return name
    }

    override fun getSearchableString(context: Context?): String? {
        return name
    }

    override fun getGroup(): Int {
        // Every preference returns group 0, so all share one group.
        return 0
    }

    override fun getObject(): Any? {
        return this
    }

    override fun getSelectableId(): String? {
        return category_id.toString()
    }

    override fun isSelected(): Boolean {
        return isTrainingPreferenceSelected
    }

    /**
     * Changes the flag that isSelected reads back.
     */
    override fun setSelected(value: Boolean) {
        this.isTrainingPreferenceSelected = value
    }

    override fun toString(): String {
        return "CategoryModel(category_id=$category_id, name='$name')"
    }
}
