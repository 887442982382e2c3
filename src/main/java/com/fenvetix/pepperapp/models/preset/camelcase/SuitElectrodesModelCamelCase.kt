/*
 * Holds a suit preset's eight electrode settings in camel-case fields, one nullable
 * SuitElectrodeModel per slot. It is Serializable, so an instance can be passed wherever Java
 * serialization is used.
 */
package com.fenvetix.pepperapp.models.preset.camelcase

import com.fenvetix.pepperapp.models.preset.SuitElectrodeModel

import java.io.Serializable

class SuitElectrodesModelCamelCase(
        var electrode1: SuitElectrodeModel? = null,
        var electrode2: SuitElectrodeModel? = null,
        var electrode3: SuitElectrodeModel? = null,
        var electrode4: SuitElectrodeModel? = null,
        var electrode5: SuitElectrodeModel? = null,
        var electrode6: SuitElectrodeModel? = null,
        var electrode7: SuitElectrodeModel? = null,
        var electrode8: SuitElectrodeModel? = null) : Serializable {


    /**
     * Builds one line of text from all eight slots, with an empty slot printed as "null" by the
     * string template.
     */
    override fun toString(): String {
        return "SuitElectrodesModel(electrode1=$electrode1, electrode2=$electrode2, electrode3=$electrode3, electrode4=$electrode4, electrode5=$electrode5, electrode6=$electrode6, electrode7=$electrode7, electrode8=$electrode8)"
    }
}
