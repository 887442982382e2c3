package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.wearable.RookConnectionViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class WorkoutViewModelFactory implements x0_2 {
    @Override
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Ignores models and always returns a RookConnectionViewModel. The unchecked cast fails at
        // the caller.
        return (T) new RookConnectionViewModel(ServiceProvider.provideProfileApi(), ServiceProvider.providePelleNexManager());
    }
}
