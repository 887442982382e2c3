package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.viewbinding.ProfileBindingFactory

/**
 * View binding of activity_settings_profile, built by ProfileBindingFactory kind 0: the settings
 * bar, the leaderboard switch with its background, and the profile values (age, body type, e-mail,
 * height, password, training preferences, username, weight).
 */
class SettingsProfileBinding(
    private val rootView: LinearLayout,
    toolbarBinding: SettingsToolbarBinding,
    val actSettingsHideUsername: Switch,
    val actSettingsTxtAge: TextView,
    val actSettingsTxtBodyType: TextView,
    val actSettingsTxtEmail: TextView,
    val actSettingsTxtHeight: TextView,
    val actSettingsTxtPassword: TextView,
    val actSettingsTxtTrainingPreferences: TextView,
    val actSettingsTxtUsername: TextView,
    val actSettingsTxtWeight: TextView,
    val leaderboardBackground: View
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The settings bar's title, under both names the screens use. */
    class Toolbar(val toolbarTitle: TextView) {
        val tvToolbarText: TextView get() = toolbarTitle
    }

    val toolbar = Toolbar(toolbarBinding.title)

    /** The leaderboard note shown while the username is hidden (the same view). */
    val profileSettingsTxtSettingError: View get() = leaderboardBackground

    companion object {
        /** The screen's inflater belongs to the profile activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingsProfileBinding =
            ProfileBindingFactory(0, inflater.context).invoke() as SettingsProfileBinding
    }
}
