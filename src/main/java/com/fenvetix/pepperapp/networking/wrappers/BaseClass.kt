/*
 * Gives list models an id, a name and one selection flag, and maps them onto RecyclableElement so
 * recycler and search views can show, select and filter them; subclasses replace the open getters.
 */
package com.fenvetix.pepperapp.networking.wrappers

import android.content.Context
import ui.search.RecyclableElement
import java.io.Serializable

/**
 * Single source for model classes which are shown in recycler views.
 */
open class BaseClass : RecyclableElement, Serializable {
    var id: Int = -1
    var name: String = ""

    /**
     * Backs both isSelected/setSelected and isElementSelected/setElementSelected, so either pair
     * sees the same state.
     */
    private var isElementSelected: Boolean = false

    override fun isSelected(): Boolean {
        return this.isElementSelected
    }

    override fun setSelected(newValue: Boolean) {
        this.isElementSelected = newValue
    }

    open fun getTag(): String {
        return this.javaClass.toString()
    }

    fun isElementSelected(): Boolean {
        return this.isElementSelected
    }

    fun setElementSelected(newValue: Boolean) {
        this.isElementSelected = newValue
    }

    override fun getObject(): Any? = this

    open fun getObjectId(): Int = this.id
    open fun getObjectName(): String = this.name
    /**
     * Gives the id as text, e.g. id 7 gives "7" and an unset id gives "-1"; getSelectableId uses
     * the same form.
     */
    open fun getObjectStringId(): String = "" + this.id
    open fun getObjectDouble(): Double = this.id.toDouble()

    override fun getSelectableId(): String? = "" + this.id

    override fun getGroup(): Int = 0

    override fun getRecyclerTitle(): String? = this.name

    override fun getSearchableString(context: Context?): String? = this.name

    override fun toString(): String {
        return "id=$id"
    }

}
