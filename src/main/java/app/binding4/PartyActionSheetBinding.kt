/*
 * Inflates bottom_sheet_party_action without a parent and collects its header image, title,
 * description, action view and close view into one holder. Each of the five views goes through
 * required, so a layout lacking any of these ids fails when inflate runs rather than later, when
 * the view is first used.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peppermove.home.ems.training.R

/**
 * The binding of bottom_sheet_party_action (the party tab's create/join info sheet): its header
 * image, title, description, action button and close button.
 */
class PartyActionSheetBinding(
    val root: View,
    val headerImage: ImageView,
    val titleText: TextView,
    val descriptionText: TextView,
    val actionButton: View,
    val closeButton: View
) {
    companion object {
        fun inflate(inflater: LayoutInflater): PartyActionSheetBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_party_action, null, false)
            return PartyActionSheetBinding(
                root,
                required(root, R.id.headerImage),
                required(root, R.id.titleText),
                required(root, R.id.descriptionText),
                required(root, R.id.actionButton),
                required(root, R.id.closeButton)
            )
        }

        /**
         * Throws with the resource name of the absent id. The cast to T is unchecked, so a view of
         * the wrong class surfaces as a ClassCastException where the constructor receives it.
         */
        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
