/*
 * A serializable pair of a count and a visibility flag, which default to zero and false.
 */
package com.fenvetix.pepperapp.models

import java.io.Serializable

class VisibleStatusModel(
    var count: Int = 0,
    var visible: Boolean = false
) : Serializable {

    override fun toString(): String {
        return "SuitElectrodeModel(count=$count, visible=$visible)"
    }

}
