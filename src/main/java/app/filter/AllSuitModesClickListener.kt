/*
 * Handles a tap by asking the filter dialog to select the all-suit-modes view with the label all.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class AllSuitModesClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectSuitMode(binding.filterSuitModeAll, "all")
    }
}
