/*
 * Copies a SuitPresetModel into camel-case fields so it can be shown as a RecyclableElement in a
 * list. The copying happens once, in the initializer, so later changes to the source model are not
 * seen here.
 */
package com.fenvetix.pepperapp.models.preset.camelcase

import android.content.Context

import com.fenvetix.pepperapp.models.preset.SuitPresetModel

import ui.search.RecyclableElement

class SuitPresetModelCamelCase(
        suitPresetModel: SuitPresetModel) : RecyclableElement {
    var suitMode: String = ""
    var electrodes: SuitElectrodesModelCamelCase? = null

    /**
     * The electrodes wrapper is always created, even if the source has no electrodes, in which
     * case the safe calls leave all eight slots null.
     */
    init {
        suitMode = suitPresetModel.suit_mode
        electrodes = SuitElectrodesModelCamelCase(
                suitPresetModel.electrodes?.electrode_1,
                suitPresetModel.electrodes?.electrode_2,
                suitPresetModel.electrodes?.electrode_3,
                suitPresetModel.electrodes?.electrode_4,
                suitPresetModel.electrodes?.electrode_5,
                suitPresetModel.electrodes?.electrode_6,
                suitPresetModel.electrodes?.electrode_7,
                suitPresetModel.electrodes?.electrode_8
        )
    }

    /**
     * The suit mode is both the list id and the title; calling toString on a String returns the
     * same text.
     */
    override fun getSelectableId() = suitMode.toString()

    override fun getSearchableString(context: Context?) = ""

    override fun getRecyclerTitle() = suitMode

    override fun getObject() = this

    /**
     * Selection is not tracked: this always reports false, and setSelected discards its argument.
     */
    override fun isSelected() = false

    override fun setSelected(selected: Boolean) {}

    override fun getGroup() = 0
}
