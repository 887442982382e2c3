package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.suit.config.PartyViewModel2;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class ScheduleViewModelFactory implements x0_2 {
    @Override
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Ignores models and always returns a PartyViewModel2. The unchecked cast fails at the
        // caller.
        return (T) new PartyViewModel2(ServiceProvider.provideTrackingRepository());
    }
}
