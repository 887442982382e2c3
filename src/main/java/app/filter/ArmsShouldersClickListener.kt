/*
 * Handles a tap by asking the filter dialog to select the arms-and-shoulders body part view with
 * its fixed label.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class ArmsShouldersClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectBodyPart(binding.filterBodyPartArmsAndShoulders, "Arms %26 shoulders")
    }
}
