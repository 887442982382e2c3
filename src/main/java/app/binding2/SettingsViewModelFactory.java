/*
 * Builds a SettingsViewModel on the settings store from ServiceProvider. create ignores the
 * requested class, so only requests for that type succeed.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.binding.SettingsViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new SettingsViewModel(ServiceProvider.provideSettingsStore());
    }
}
