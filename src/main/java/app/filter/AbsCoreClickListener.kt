/*
 * Handles a tap by asking the filter dialog to select the abs-and-core body part view with its
 * fixed label.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class AbsCoreClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectBodyPart(binding.filterBodyPartAbsAndCore, "Abs %26 core")
    }
}
