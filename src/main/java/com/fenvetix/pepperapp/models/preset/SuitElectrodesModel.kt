/*
 * Groups eight electrode settings into one Serializable object. Each slot is nullable and starts
 * as null.
 */
package com.fenvetix.pepperapp.models.preset

import java.io.Serializable

class SuitElectrodesModel(
    var electrode_1: SuitElectrodeModel? = null,
    var electrode_2: SuitElectrodeModel? = null,
    var electrode_3: SuitElectrodeModel? = null,
    var electrode_4: SuitElectrodeModel? = null,
    var electrode_5: SuitElectrodeModel? = null,
    var electrode_6: SuitElectrodeModel? = null,
    var electrode_7: SuitElectrodeModel? = null,
    var electrode_8: SuitElectrodeModel? = null,

) : Serializable {
    /**
     * Builds the text from each electrode's own toString, and an unset slot prints as null. The
     * labels drop the underscore, so electrode_3 prints as electrode3.
     */
    override fun toString(): String {
        return "SuitElectrodesModel(" +
                "electrode1=" + electrode_1 +
                ", electrode2=" + electrode_2 +
                ", electrode3=" + electrode_3 +
                ", electrode4=" + electrode_4 +
                ", electrode5=" + electrode_5 +
                ", electrode6=" + electrode_6 +
                ", electrode7=" + electrode_7 +
                ", electrode8=" + electrode_8 +
                ')'
    }
}
