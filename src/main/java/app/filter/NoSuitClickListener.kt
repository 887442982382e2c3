/*
 * Handles a tap by asking the filter dialog to select the no-suit mode view with the label no
 * suit.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class NoSuitClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectSuitMode(binding.filterSuitModeNoSuit, "no suit")
    }
}
