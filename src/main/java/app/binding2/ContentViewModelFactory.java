package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.binding.EmptyViewModel;

import com.fenvetix.pepperapp.ServiceProvider;


import org.jetbrains.annotations.NotNull;

public final class ContentViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        // Reading the field makes sure ServiceProvider is initialised.
        ServiceProvider appConfig = ServiceProvider.INSTANCE;
        // Always returns a new EmptyViewModel, whatever models names. Asking for another class
        // fails at the caller.
        return (T) new EmptyViewModel();
    }
}
