/*
 * Handles a tap by asking the filter dialog to select the advanced level view with the label
 * advanced.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class AdvancedLevelClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectLevel(binding.filterLevelAdvanced, "advanced")
    }
}
