/*
 * Wraps one exercise as a RecyclableElement for the search list, which searches and titles it by
 * name, keys it by exercise_id as text and stores its selection state in isCategorySelected.
 */
package com.fenvetix.pepperapp.models

import android.content.Context
import ui.search.RecyclableElement

class ExerciseModel : RecyclableElement {

    var exercise_id = -1 // !!!ATTENTION!!! this one is exercise id
    var name = ""
    /**
     * Stays -1 unless set; in this class it is only shown by toString.
     */
    var starts_at = -1

    var isCategorySelected: Boolean = false

    override fun getSearchableString(context: Context?): String {
        return name
    }

    override fun getGroup(): Int {
        return 0
    }

    override fun getRecyclerTitle(): String? {
        return name
    }

    /**
     * An unset id gives "-1", so unset models all share the same selectable id.
     */
    override fun getSelectableId(): String? {
        return exercise_id.toString()
    }


    override fun getObject(): Any? {
        return this
    }

    override fun toString(): String {
        return "ExerciseModel(exercise_id=$exercise_id, name='$name', startsAt=$starts_at, isCategorySelected=$isCategorySelected)"
    }


    override fun isSelected(): Boolean {
        return isCategorySelected
    }

    override fun setSelected(selected: Boolean) {
        isCategorySelected = selected
    }
}
