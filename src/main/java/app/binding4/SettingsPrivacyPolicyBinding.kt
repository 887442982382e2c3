package app.binding4

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.checks.fragments.ViewBindingFactory

/** View binding of activity_settings_privacy_policy (ViewBindingFactory kind 1): settings bar and text. */
class SettingsPrivacyPolicyBinding(
    private val rootView: LinearLayout,
    val toolbar: SettingsToolbarBinding,
    val text: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** The screen's inflater belongs to the privacy-policy activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingsPrivacyPolicyBinding =
            ViewBindingFactory(1, inflater.context).invoke() as SettingsPrivacyPolicyBinding
    }
}
