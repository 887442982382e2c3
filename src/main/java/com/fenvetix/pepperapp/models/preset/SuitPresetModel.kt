/*
 * Wraps a suit mode name and its electrode settings as an element for the search list, and maps
 * the three preset names to numeric indexes and back. The mode name serves as the searchable text,
 * the title and the selection id. The group is always 0, and no selection state is kept.
 */
package com.fenvetix.pepperapp.models.preset

import android.content.Context
import ui.search.RecyclableElement

class SuitPresetModel(suitMode: String) : RecyclableElement {

    var suit_mode: String = suitMode
    var electrodes: SuitElectrodesModel? = null


    override fun getGroup(): Int {
        return 0
    }

    override fun getSearchableString(context: Context?): String? {
        return suit_mode
    }

    override fun getObject(): Any? {
        return this
    }

    override fun getRecyclerTitle(): String? {
        return suit_mode
    }

    override fun isSelected(): Boolean = false

    /**
     * The flag is discarded, so isSelected keeps returning false after this call.
     */
    override fun setSelected(selected: Boolean) {}

    override fun getSelectableId(): String? {
        return suit_mode.toString()
    }

    override fun toString(): String {
        return "SuitPresetModel(suitMode='$suit_mode', electrodes=$electrodes)"
    }

    companion object {  // Preset key names and their indexes
        val PRESET_STRENGTH_INDEX = 1
        val PRESET_CARDIO_INDEX = 2
        val PRESET_RELAX_INDEX = 3

        val PRESET_STRENGTH_KEY = "Strength"
        val PRESET_CARDIO_KEY = "Cardio"
        val PRESET_RELAX_KEY = "Relax"

        /**
         * Matching is exact and case-sensitive: "Strength" gives 1, while "strength" or any
         * unknown key gives -1.
         */
        fun getSelectedPresetIndex(presetKey: String): Int {
            var index = -1
            when (presetKey) {
                PRESET_STRENGTH_KEY -> {
                    index = PRESET_STRENGTH_INDEX
                }
                PRESET_RELAX_KEY -> {
                    index = PRESET_RELAX_INDEX
                }
                PRESET_CARDIO_KEY -> {
                    index = PRESET_CARDIO_INDEX
                }
            }
            return index
        }

        /**
         * Reverses getSelectedPresetIndex, so 3 gives "Relax". Any index outside 1 to 3 keeps the
         * initial empty string.
         */
        fun getSelectedPresetKey(presetIndex: Int): String {
            var key = ""
            when (presetIndex) {
                PRESET_STRENGTH_INDEX -> {
                    key = PRESET_STRENGTH_KEY
                }
                PRESET_RELAX_INDEX -> {
                    key = PRESET_RELAX_KEY
                }
                PRESET_CARDIO_INDEX -> {
                    key = PRESET_CARDIO_KEY
                }
            }
            return key
        }

    }


}
