/*
 * Handles a tap by selecting DURATION_20_PLUS_MIN in the filter dialog and passing that option's
 * view from the binding.
 */
package app.filter

import android.view.View
import app.binding4.FilterSheetBinding

class TwentyPlusClickListener(
    private val fragment: VideoFilterDialog,
    private val binding: FilterSheetBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.selectDuration(Duration.DURATION_20_PLUS_MIN, binding.filterTwentyPlus)
    }
}
