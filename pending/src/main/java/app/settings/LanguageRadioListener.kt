package app.settings

import android.widget.RadioGroup
import com.fenvetix.pepperapp.models.LanguageModel
import i.LanguageStore
import x3.LanguageTag
import x3.LocaleSupport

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

            // Where the platform locale manager exists it stores the choice;
            // otherwise the locales are kept here and applied to every active delegate.
            if (LocaleSupport.supportsLocaleManager()) {
                val localeManager = LanguageStore.localeManager()
                if (localeManager != null) {
                    LanguageStore.LocaleManagerCalls.setApplicationLocales(
                        localeManager,
                        LanguageStore.LocaleListCalls.forLanguageTags(locales.impl.toLanguageTags())
                    )
                }
            } else if (locales != LanguageStore.requestedLocales) {
                // The lock keeps storing the locales and refreshing the delegates together;
                // delegates already collected are skipped.
                synchronized(LanguageStore.delegatesLock) {
                    LanguageStore.requestedLocales = locales
                    for (reference in LanguageStore.activeDelegates) {
                        reference.get()?.applyLocales()
                    }
                }
            }
            // Updated only after the locales are applied, so the view model never shows a language
            // that was not applied.
            vm.selectedLanguage.value = language
            fragment.dismiss()
        }
    }

}
