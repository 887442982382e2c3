package partyui

import android.content.Intent
import android.view.View
import com.fenvetix.pepperapp.party.PartySelectTypeActivity
import com.fenvetix.pepperapp.suit.SuitActivity

/**
 * kind 0 is PartySelectTypeActivity's suit-only card: it opens the suit programs in party mode,
 * where choosing one starts the party's suit-only workout.
 */
class PartyTypeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as PartySelectTypeActivity
                val intent = Intent(activity, SuitActivity::class.java)
                intent.putExtra("party_select_video", true)
                activity.startActivity(intent)
            }
        }
    }
}
