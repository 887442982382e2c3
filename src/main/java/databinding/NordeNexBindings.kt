package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding4.LayoutWithInclude
import app.binding4.ToolbarSignInBinding
import com.peppermove.home.ems.training.R

/** "Do you own a suit?" (activity_intro_suit_check_new): the same binding as LayoutWithInclude. */
typealias LayoutIncludeToolbar2xRelativeBinding = LayoutWithInclude

/**
 * The connect-the-suit intro (activity_intro_connect_the_suit): its sign-in toolbar (child) and the
 * video / skip / no-suit buttons.
 */
class LayoutWithIncludeComponent2x3x2xBinding(val root: LinearLayout, val child: ToolbarSignInBinding) {
    companion object {
        fun inflate(inflater: LayoutInflater): LayoutWithIncludeComponent2x3x2xBinding {
            val root = inflater.inflate(R.layout.activity_intro_connect_the_suit, null, false) as LinearLayout
            return LayoutWithIncludeComponent2x3x2xBinding(
                root, ToolbarSignInBinding.bind(root.findViewById(R.id.compToolbarSignInIntro))
            )
        }
    }
}
