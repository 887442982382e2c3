package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_party_lobby, in the order ViewBinderFactory (kind 0) builds it. The
 * fields carry the names the lobby uses: the back button leaves (navigationButton), the invitation
 * code text (partyCodeText), the loading overlay (progressBar), the share button (actionButton),
 * start training and cancel party for the admin (adminPrimaryButton, adminSecondaryButton) and
 * exit party for a member (memberButton).
 */
class ActivityPartyLobbyBinding(
    val root: CoordinatorLayout,
    val navigationButton: ImageView,
    val bodyTypeImage: ImageView,
    val adminSecondaryButton: MaterialButton,
    val memberButton: MaterialButton,
    val partyCodeText: TextView,
    val progressBar: ConstraintLayout,
    val scrollView: NestedScrollView?,
    val actionButton: ImageButton,
    val adminPrimaryButton: MaterialButton,
    val timeLeft: TextView,
    val trainerName: TextView,
    @JvmField val usersLabel: TextView,
    @JvmField val usersList: RecyclerView
) {
    /** The trainer's name and the lobby timer under the names the lobby callbacks use. */
    val adminUsernameText: TextView get() = trainerName
    val lobbyTimerText: TextView get() = timeLeft

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPartyLobbyBinding {
            val root = inflater.inflate(R.layout.activity_party_lobby, null, false)
            return ActivityPartyLobbyBinding(
                root as CoordinatorLayout,
                required(root, R.id.backButton),
                required(root, R.id.bodyTypeImage),
                required(root, R.id.cancelPartyButton),
                required(root, R.id.exitPartyButton),
                required(root, R.id.invitationCodeTextView),
                required(root, R.id.loadingContainer),
                required(root, R.id.scrollView),
                required(root, R.id.shareCodeButton),
                required(root, R.id.startTrainingButton),
                required(root, R.id.timeLeft),
                required(root, R.id.trainerName),
                required(root, R.id.usersLabel),
                required(root, R.id.usersList)
            )
        }

        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
