/*
 * A bottom sheet where the user picks the app language with radio buttons. `onCreate` works out
 * the current language code and builds the `LanguageSelectionViewModel` from it. `onCreateView`
 * inflates the data-bound layout, ties it to this fragment's lifecycle and view model, and
 * attaches `LanguageRadioListener` to the radio group. The two companion maps convert between
 * button ids and languages in each direction, and `onViewCreated` opens the sheet fully expanded.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding4.SelectLanguageBinding
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.LanguageModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peppermove.home.ems.training.R
import androidx.appcompat.app.AppCompatDelegate

class SelectLanguageSheet : BottomSheetDialogFragment() {

    lateinit var viewModel: LanguageSelectionViewModel

    companion object {
        /**
         * Only English and German are mapped; keep both maps in step when adding a language.
         */
        val languageByButtonId: Map<Int, LanguageModel> = mapOf(
            R.id.englishLangRadioButton to LanguageModel.EnglishLanguage,
            R.id.germanLangRadioButton to LanguageModel.GermanLanguage
        )

        val buttonIdByLanguage: Map<LanguageModel, Int> = mapOf(
            LanguageModel.EnglishLanguage to R.id.englishLangRadioButton,
            LanguageModel.GermanLanguage to R.id.germanLangRadioButton
        )
    }

    // Opens the sheet fully expanded; failures are ignored
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // If the dialog is missing or of another type, the cast throws and the catch below
            // leaves the sheet at its default height.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheetContainer = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(sheetContainer)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0, the sheet has no partly shown collapsed height.
            bottomSheetBehavior.peekHeight = 0
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `onCreate` runs after the fragment is attached, so a context is available here.
        val context = requireContext()

        // The app's chosen locale, else the device locale, else the default language
        val defaultLanguage = AppCompatDelegate.getApplicationLocales()
            .get(0)
            ?: context.resources.configuration
                .locales[0]
        // Only the language part is kept, so a `de-DE` locale becomes `de`; with no locale at all,
        // the default model's id is used.
        val defaultLanguageIso = defaultLanguage?.language
            ?: LanguageModel.defaultValue().id

        val appConfig = ServiceProvider.serviceLazy
        val languageSelectionViewModelProp = LanguageSelectionViewModel(defaultLanguageIso)
        viewModel = languageSelectionViewModelProp
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SelectLanguageBinding>(
            inflater, R.layout.bottom_sheet_select_language, container, false
        ).apply {
            // Binding to the fragment's lifecycle lets observable values in the layout update the
            // views while the fragment is active.
            setLifecycleOwner(this@SelectLanguageSheet)
            // `viewModel` is set in `onCreate`, which runs before `onCreateView`, so the lateinit
            // property is ready here.
            setViewModel(this@SelectLanguageSheet.viewModel)
            languageRadioGroup.setOnCheckedChangeListener(LanguageRadioListener(this@SelectLanguageSheet))
        }
        return binding.root
    }
}
