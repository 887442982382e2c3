/*
 * Handles a tap by asking the filter dialog to select the all-levels view with the label all
 * levels.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class AllLevelsClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectLevel(binding.filterAllLevels, "all levels")
    }
}
