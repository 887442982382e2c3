/*
 * Builds the gender input screen's binding. inflate() inflates the layout with no parent, then
 * wraps the root, the settings bar's title and the body-type include, so callers reach the views
 * as fields.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_settings_profile_gender_input: the settings bar and the three body-type options. */
class SettingsProfileGenderInputBinding(
    private val rootView: LinearLayout,
    val profileInputFlHeader: Header,
    val profileSexSelection: SexSelection
) : ViewBinding {
    /**
     * The override narrows the return type from View to LinearLayout, so callers get the root
     * without a cast.
     */
    override fun getRoot(): LinearLayout = rootView

    /** The settings bar: its title (the back icon calls btnToolbarSettingsBackClicked). */
    class Header(val tvToolbarText: TextView)

    /**
     * Looks up its nine views once, at construction, inside the profileSexSelection include. Each
     * option has a row, an image and a label, in male, female, other order.
     */
    class SexSelection(root: View) {
        val btnBodyTypeSettingsMale: View = root.findViewById(R.id.btnBodyTypeSettingsMale)
        val btnBodyTypeSettingsFemale: View = root.findViewById(R.id.btnBodyTypeSettingsFemale)
        val btnBodyTypeSettingsOther: View = root.findViewById(R.id.btnBodyTypeSettingsOther)
        val imgUserMale: ImageView = root.findViewById(R.id.imgUserMale)
        val imgUserFemale: ImageView = root.findViewById(R.id.imgUserFemale)
        val imgUserOther: ImageView = root.findViewById(R.id.imgUserOther)
        val tvSelectionMale: TextView = root.findViewById(R.id.tvSelectionMale)
        val tvSelectionFemale: TextView = root.findViewById(R.id.tvSelectionFemale)
        val tvSelectionOther: TextView = root.findViewById(R.id.tvSelectionOther)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingsProfileGenderInputBinding {
            // The layout is inflated unattached (null parent, attachToRoot false), so the caller
            // must attach the root. The cast throws ClassCastException if the layout's root is not
            // a LinearLayout.
            val root = inflater.inflate(R.layout.activity_settings_profile_gender_input, null, false) as LinearLayout
            // All lookups run here, so a view missing from the layout makes building the binding
            // fail instead of failing on first use.
            return SettingsProfileGenderInputBinding(
                root,
                Header(root.findViewById(R.id.tvToolbarTitleSettings)),
                SexSelection(root.findViewById(R.id.profileSexSelection))
            )
        }
    }
}
