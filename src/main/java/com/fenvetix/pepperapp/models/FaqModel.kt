/*
 * Shows one FAQ entry in the search list: search matches number, question and answer together, the
 * question is the title and the answer is the object handed out.
 */
package com.fenvetix.pepperapp.models

import android.content.Context
import ui.search.RecyclableElement

class FaqModel(var number: Int, var question: String, var answer: String) : RecyclableElement {

    /**
     * For example number 3 with question "Q" and answer "A" is searched as "3 Q A".
     */
    override fun getSearchableString(context: Context?): String? = "$number $question $answer"

    override fun getGroup(): Int {
        return 0
    }

    override fun getRecyclerTitle(): String? {
        return question.toString()
    }

    override fun getObject(): Any? {
        return answer.toString()
    }

    override fun getSelectableId(): String? {
        return number.toString()
    }

    /**
     * Selection is dropped, so isSelected stays false.
     */
    override fun setSelected(selected: Boolean) {
    }

    override fun isSelected() = false
}
