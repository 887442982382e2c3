package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.binding.ContentViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import config.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class ContentViewModelFactory implements x0_2 {
    @Override
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Reading the field makes sure ServiceProvider is initialised.
        AppConfig appConfig = ServiceProvider.appConfig;
        // Always returns a new ContentViewModel, whatever models names. Asking for another class
        // fails at the caller.
        return (T) new ContentViewModel();
    }
}
