/*
 * Keeps the language sheet's radio group in step with the view model's selected language. Setting
 * a view model registers a LiveData observer only when a lifecycle owner is already set, so the
 * owner must be set first. Every emitted value then re-runs the bindings at once. executeBindings
 * maps the selected LanguageModel to a radio button id through SelectLanguageSheet's table and
 * checks that button.
 */
package app.binding4;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenvetix.pepperapp.models.LanguageModel;
import com.peppermove.home.ems.training.R;

import app.settings.LanguageSelectionViewModel;
import app.settings.SelectLanguageSheet;

/**
 * The generated form of SelectLanguageBinding: setting the view model observes its selected
 * language (with the lifecycle owner) and checks that language's radio button.
 */
public final class BottomSheetSelectLanguageBinding extends SelectLanguageBinding {
    private boolean dirty = true;

    public BottomSheetSelectLanguageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, (RadioGroup) root.findViewById(R.id.languageRadioGroup));
    }

    @Override
    public void setViewModel(@Nullable LanguageSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        if (viewModel != null && mLifecycleOwner != null) {
            // The observed value itself is ignored; any change triggers a full rebind that rereads
            // the current value.
            Observer<Object> observer = value -> invalidateAll();
            viewModel.selectedLanguage.observe(mLifecycleOwner, observer);
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dirty = false;
        if (mViewModel == null) {
            return;
        }
        Object selected = mViewModel.selectedLanguage.getValue();
        // A null or non-LanguageModel value, or a language missing from the table, yields null and
        // leaves the current check unchanged.
        Integer buttonId = selected instanceof LanguageModel
                ? SelectLanguageSheet.Companion.getButtonIdByLanguage().get(selected) : null;
        if (buttonId != null && languageRadioGroup.getCheckedRadioButtonId() != buttonId) {
            languageRadioGroup.check(buttonId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        executeBindings();
    }

    @Override
    public boolean onFieldChange(Object observable, int localFieldId, int fieldId) {
        return false;
    }
}
