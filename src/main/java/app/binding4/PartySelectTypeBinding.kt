package app.binding4

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_party_select_type, in the order ViewBindingFactory (kind 1) builds it.
 * The fields carry the names the type screen uses: cancel (dispatchButton), the suit-only card
 * (typeButton) and the video card (actionButton).
 */
class PartySelectTypeBinding(
    val root: ConstraintLayout,
    val dispatchButton: MaterialButton,
    val topBar: CompToolbarBinding,
    val typeButton: MaterialCardView,
    val actionButton: MaterialCardView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): PartySelectTypeBinding {
            val root = inflater.inflate(R.layout.activity_party_select_type, null, false)
            return PartySelectTypeBinding(
                root as ConstraintLayout,
                required(root, R.id.cancelPartyButton),
                CompToolbarBinding.bind(required(root, R.id.compToolbarMainPartySelectType)),
                required(root, R.id.typeSuitOnlyButton),
                required(root, R.id.typeVideoButton)
            )
        }

        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
