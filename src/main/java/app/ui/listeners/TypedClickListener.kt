package app.ui.listeners

import android.view.View
import app.suit.config.VideoRatingDialogFragment

/**
 * Click listener of the rating sheet's skip button (kind 5, the only kind callers use): closes the
 * sheet without sending a rating.
 */
class TypedClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as VideoRatingDialogFragment).dismiss()
    }
}
