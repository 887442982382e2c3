package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/**
 * View binding of activity_settings_newsletter: the settings bar, the e-mail, the opt-in switch,
 * the language row with its two choices and the save button.
 */
class SettingsNewsletterBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val actSettingsNewsletterTxtEmail: TextView,
    val actSettingsNewsletterChk: CompoundButton,
    val actSettingsTxtRowOptions: TextView,
    val includeNewsletterLanguage: NewsletterLanguage,
    val btnSettingsSave: View
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The form app.binding2.ViewBindingFactory (kind 1) builds from its own lookups. */
    constructor(
        root: LinearLayout, save: View, language: NewsletterLanguage, toolbar: app.binding4.SettingsToolbarBinding,
        chk: CompoundButton, email: TextView, background: View
    ) : this(root, Toolbar(toolbar.title), email, chk, root.findViewById(R.id.actSettingsTxtRowOptions), language, save)

    /** The settings bar: its title (the back icon calls btnToolbarSettingsBackClicked). */
    class Toolbar(val tvToolbarText: TextView)

    /** The two language choices: English first, then German. */
    class NewsletterLanguage(val root: View) {
        val llLanguageEnglish: View = root.findViewById(R.id.clNewsletter1CustomRadioButton)
        val rbLanguageEnglish: ImageView = root.findViewById(R.id.ivNewsletterEnCustomRadioButton)
        val llLanguageGerman: View = root.findViewById(R.id.clNewsletter2CustomRadioButton)
        val rbLanguageGerman: ImageView = root.findViewById(R.id.ivNewsletterDECustomRadioButton)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SettingsNewsletterBinding {
            val root = inflater.inflate(R.layout.activity_settings_newsletter, null, false) as LinearLayout
            return SettingsNewsletterBinding(
                root,
                Toolbar(root.findViewById(R.id.tvToolbarTitleSettings)),
                root.findViewById(R.id.tvEmail),
                root.findViewById(R.id.swNewsletter),
                root.findViewById(R.id.actSettingsTxtRowOptions),
                NewsletterLanguage(root.findViewById(R.id.compRadioButtonNewsletter)),
                root.findViewById(R.id.btnSaveNewsletter)
            )
        }
    }
}
