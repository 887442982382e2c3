package app.binding4;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.settings.LanguageSelectionViewModel;

/**
 * Data binding of bottom_sheet_select_language: the language radio group, checked from the view
 * model's selected language while the lifecycle owner is active.
 */
public abstract class SelectLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup languageRadioGroup;

    @Nullable
    public LanguageSelectionViewModel mViewModel;

    @Nullable
    public LifecycleOwner mLifecycleOwner;

    public SelectLanguageBinding(Object bindingComponent, View root, RadioGroup languageRadioGroup) {
        super(1, root, bindingComponent);
        this.languageRadioGroup = languageRadioGroup;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        this.mLifecycleOwner = owner;
    }

    public abstract void setViewModel(@Nullable LanguageSelectionViewModel viewModel);
}
