package app.settings

import android.widget.RadioGroup
import com.fenvetix.pepperapp.models.LanguageModel
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat as LanguageTag

class LanguageRadioListener(
    val fragment: SelectLanguageSheet
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id missing from the map, such as -1 when the selection is cleared, falls back to the
        // default language.
        val language =
            SelectLanguageSheet.languageByButtonId[checkedId]
                ?: LanguageModel.defaultValue()

        val vm = fragment.viewModel

        // Re-checking the language already selected does nothing, and the sheet stays open.
        if (language != vm.selectedLanguage.value) {
            val localeTag = language.id
            val locales = LanguageTag.forLanguageTags(localeTag)

            // The platform locale manager stores the choice where it exists; otherwise AppCompat
            // keeps the locales and applies them to every active delegate.
            AppCompatDelegate.setApplicationLocales(locales)
            // Updated only after the locales are applied, so the view model never shows a language
            // that was not applied.
            vm.selectedLanguage.value = language
            fragment.dismiss()
        }
    }

}
