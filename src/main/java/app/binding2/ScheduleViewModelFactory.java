/*
 * Builds a PartyViewModel2 on the tracking repository from ServiceProvider. The requested class is
 * ignored, so requesting any other type fails at the caller.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.suit.config.PartyViewModel2;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class ScheduleViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new PartyViewModel2(ServiceProvider.provideTrackingRepository());
    }
}
