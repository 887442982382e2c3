package dispatch

import android.content.Intent
import android.view.View
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.party.PartySelectTypeActivity

/**
 * kind picks the branch and the cast of target: 2 is PartySelectTypeActivity's video card, which
 * opens the categories in party mode to choose the party's video.
 */
class DispatchActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = target as PartySelectTypeActivity
                val intent = Intent(activity, CategoriesActivity::class.java)
                intent.putExtra("party_select_video", true)
                activity.startActivity(intent)
            }
        }
    }
}
