/*
 * Stores one electrode setting as a level plus a status flag, in Serializable form.
 */
package com.fenvetix.pepperapp.models.preset

import java.io.Serializable

class SuitElectrodeModel(
    var value: Int = 0,
    var status: Boolean = true

) : Serializable {
    /**
     * Splits a signed level into its parts: 5 gives value 5 with status true, while -5 or 0 gives
     * value 5 or 0 with status false.
     */
    constructor(value: Int) : this() {
        if (value > 0) {
            this.value = value
            this.status = true
        } else {
            this.value = -value  // To convert (-) value into (+)
            this.status = false
        }
    }

    override fun toString(): String {
        return "SuitElectrodeModel(value=$value, status=$status)"
    }
}
