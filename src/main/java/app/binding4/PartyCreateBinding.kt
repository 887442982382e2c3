package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_party_create, in the order ViewBindingFactory (kind 0) builds it. The
 * fields carry the names the party create screen uses: the create button (switchButton, it sends
 * the code), the generate-code button (dispatchButton), the invitation code field (partyCodeText)
 * and the loading overlay (progressBar).
 */
class PartyCreateBinding(
    val root: ConstraintLayout,
    val topBar: CompToolbarBinding,
    val switchButton: MaterialButton,
    val dispatchButton: ImageButton,
    val partyCodeText: EditText,
    val progressBar: ConstraintLayout
) {
    /** The code field under the name SwitchClickListener (kind 1) reads it. */
    val etCreateCode: EditText get() = partyCodeText

    companion object {
        fun inflate(inflater: LayoutInflater): PartyCreateBinding {
            val root = inflater.inflate(R.layout.activity_party_create, null, false)
            return PartyCreateBinding(
                root as ConstraintLayout,
                CompToolbarBinding.bind(required(root, R.id.compToolbarMainParty)),
                required(root, R.id.createPartyButton),
                required(root, R.id.generateCodeButton),
                required(root, R.id.invitationCodeEditText),
                required(root, R.id.loadingContainer)
            )
        }

        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
