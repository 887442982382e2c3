package app.settings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.fenvetix.pepperapp.models.LanguageModel;

import org.jetbrains.annotations.NotNull;

public final class LanguageSelectionViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData selectedLanguage;
    @NotNull
    public final MediatorLiveData languageResource;

    public LanguageSelectionViewModel(@NotNull String languageId) {
        // The language id is resolved once, and the result is wrapped as the source value.
        MutableLiveData selected = new MutableLiveData(LanguageModel.Companion.fromId(languageId));
        this.selectedLanguage = selected;
        LanguageResourceMapper lm = new LanguageResourceMapper();
        final MediatorLiveData mediatorLiveData;
        // An initial mapped value is computed now only when selected holds a value;
        // otherwise the result starts empty.
        if (selected.isInitialized()) {
            mediatorLiveData = new MediatorLiveData(lm.invoke(selected.getValue()));
        } else {
            mediatorLiveData = new MediatorLiveData();
        }
        // Registers the selected language as a source of the mediator
        mediatorLiveData.addSource(selected, value -> mediatorLiveData.setValue(lm.invoke(value)));
        this.languageResource = mediatorLiveData;
    } // LanguageSelectionViewModel
} // LanguageSelectionViewModel
