/*
 * Holds one category as a selectable, searchable item for list and search screens. Its id, as
 * text, is the selection key, and its name is both the search text and the title. Every item is in
 * group 0 and returns itself as its object. setCategorySelected and setSelected both write the
 * same selection flag.
 */
package com.fenvetix.pepperapp.models

import android.content.Context

import ui.search.RecyclableElement

class CategoryModel(category_id: Int, categoryName: String) : RecyclableElement {

        var category_id: Int

        var name: String

         var ordering_number: String=""

        var image_link: String= ""

        var isCategorySelected = false
            private  set

        var isDimmed=false


        fun setCategorySelected(categorySelected: Boolean) {
            isCategorySelected = categorySelected
        }

        override fun getSelectableId(): String? {
            return category_id.toString()
        }
        override fun getSearchableString(context: Context?): String? {
            return name
        }

        override fun getRecyclerTitle(): String? {
            return name
        }

        override fun isSelected(): Boolean {
            return isCategorySelected
        }

        override fun setSelected(selected: Boolean) {
            isCategorySelected=selected
        }

        override fun getGroup(): Int {
            return 0
        }

        override fun getObject(): Any? {
            return this
        }

    /**
     * The image link, selection and dimming are left out of this text.
     */
    override fun toString(): String {
        return "CategoryModel(category_id=$category_id, name='$name', ordering_number='$ordering_number')"
    }

    init {
            this.category_id = category_id
            this.name = categoryName;

        }
    }
