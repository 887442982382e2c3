/*
 * Builds a PartyViewModel from the tracking repository and the settings store supplied by
 * ServiceProvider. create ignores the requested class, so a request for any other type fails at
 * the caller.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.suit.config.PartyViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class CoachViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new PartyViewModel(ServiceProvider.provideTrackingRepository(), ServiceProvider.provideSettingsStore());
    }
}
