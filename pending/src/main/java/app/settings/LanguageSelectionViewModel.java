package app.settings;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.MutableLiveData;
import com.fenvetix.pepperapp.models.LanguageModel;

import org.jetbrains.annotations.NotNull;

public final class LanguageSelectionViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData selectedLanguage;
    @NotNull
    public final x_2 languageResource;

    public LanguageSelectionViewModel(@NotNull String languageId) {
        // The language id is resolved once, and the result is wrapped as the source value.
        MutableLiveData selected = new MutableLiveData(LanguageModel.Companion.fromId(languageId));
        this.selectedLanguage = selected;
        LanguageResourceMapper lm = new LanguageResourceMapper();
        x_2 mediatorLiveData;
        // An initial mapped value is computed now only when selected.e differs from w_2.k;
        // otherwise the result starts empty.
        if (selected.e != w_2.k) {
            mediatorLiveData = new x_2(lm.invoke(selected.d()));
            mediatorLiveData.l = new q.b_2();
        } else {
            mediatorLiveData = new x_2();
        }
        t0_2 mediator = new t0_2(mediatorLiveData, lm);
        u0_2 observer = new u0_2(mediator);
        // Registers the selected language as a source of the mediator
        x_2.a_2 source = new x_2.a_2(selected, observer);
        x_2.a_2 existing = (x_2.a_2) mediatorLiveData.l.h(selected, source);
        // Adding the same source again is allowed only with the same observer.
        if (existing != null && existing.r != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // The source is attached only when newly added and mediatorLiveData.c is above zero.
        if (existing == null && mediatorLiveData.c > 0) {
            selected.f(source);
        }
        this.languageResource = mediatorLiveData;
    } // LanguageSelectionViewModel
} // LanguageSelectionViewModel
