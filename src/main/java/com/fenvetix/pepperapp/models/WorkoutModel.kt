/*
 * This workout entry is shown in searchable, selectable lists, where its name serves as both the
 * title and the search text.
 */
package com.fenvetix.pepperapp.models

import android.content.Context

import ui.search.RecyclableElement

class WorkoutModel :RecyclableElement {
    /**
     * The id -1 marks an unset id, and getSelectableId then returns "-1".
     */
    var id: Int = -1
    var name: String = ""
    var ordering_number: String = ""
    var isCategorySelected:Boolean=false

    override fun getObject(): Any? {
        return this
    }

    override fun getSearchableString(context: Context?): String? {
       return name
    }

    override fun getRecyclerTitle(): String? {
      return name
    }

    /**
     * Every workout reports group 0, so all of them fall into one group.
     */
    override fun getGroup(): Int {
       return 0
    }

    override fun getSelectableId(): String? {
        return id.toString()
    }

    override fun isSelected(): Boolean {
       return isCategorySelected
    }

    /**
     * Selection state lives only in this instance's isCategorySelected flag.
     */
    override fun setSelected(status: Boolean) {
       this.isCategorySelected = status
    }

    /**
     * The output labels the id as category_id.
     */
    override fun toString(): String {
        return "CategoryModel(category_id=$id, name='$name', ordering_number='$ordering_number')"
    }
}
