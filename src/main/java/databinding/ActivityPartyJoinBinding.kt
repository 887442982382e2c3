/*
 * Holds the join screen's root and its two views, found once when the layout is inflated.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_party_join: the code field and the join button. */
class ActivityPartyJoinBinding(
    private val rootView: LinearLayout,
    val etJoinCode: EditText,
    val btnJoinParty: Button
) : ViewBinding {
    /**
     * Returns the narrower LinearLayout type instead of View.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPartyJoinBinding {
            val root = inflater.inflate(R.layout.activity_party_join, null, false) as LinearLayout
            // Neither lookup is checked. A missing id passes null into a non-null parameter and
            // throws as the binding is constructed.
            return ActivityPartyJoinBinding(root, root.findViewById(R.id.etJoinCode), root.findViewById(R.id.btnJoinParty))
        }
    }
}
