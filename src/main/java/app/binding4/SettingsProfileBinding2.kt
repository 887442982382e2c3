package app.binding4

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding2.BaseActivity
import app.viewbinding.BindingFactory

/**
 * View binding of activity_settings_profile_text_input, built by BindingFactory kind 0: one input
 * row per profile field (username, e-mail, password and its repetition with their show/hide icons,
 * weight with kg/lb, height with cm/ft, date of birth), the settings bar and the scroll view. The
 * screen shows the row of the field being edited.
 */
class SettingsProfileBinding2(
    private val rootView: LinearLayout,
    passwordToggleBinding: ResourceLookup,
    toolbarBinding: SettingsToolbarBinding,
    val birthDateInput: TextView,
    val heightInput: EditText,
    val textValueInput: EditText,
    val etSettingsPassword: EditText,
    val etSettingsRepeatPassword: EditText,
    val usernameInput: EditText,
    val weightInput: EditText,
    val repeatPasswordToggle: ImageView,
    val birthdayLayout: LinearLayout,
    val heightLayout: LinearLayout,
    val textValueLayout: LinearLayout,
    val passwordLayout: LinearLayout,
    val usernameLayout: LinearLayout,
    val weightLayout: LinearLayout,
    val scrollViewSettings: ScrollView,
    val heightCmButton: TextView,
    val heightFtButton: TextView,
    val weightKgButton: TextView,
    val weightLbButton: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The password row's show/hide icon. */
    class PasswordToggle(val icon: ImageView)

    /** The settings bar's title. */
    class Toolbar(val titleText: TextView)

    val passwordToggle = PasswordToggle(passwordToggleBinding.getSection() as ImageView)
    val toolbar = Toolbar(toolbarBinding.title)

    companion object {
        /** The screen's inflater belongs to the activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingsProfileBinding2 =
            BindingFactory(inflater.context as BaseActivity, 0).invoke() as SettingsProfileBinding2
    }
}
