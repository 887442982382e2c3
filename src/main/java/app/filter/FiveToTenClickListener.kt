/*
 * Handles a tap by selecting DURATION_5_10_MIN in the filter dialog and passing that option's view
 * from the binding.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class FiveToTenClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectDuration(Duration.DURATION_5_10_MIN, binding.filterFiveToTen)
    }
}
