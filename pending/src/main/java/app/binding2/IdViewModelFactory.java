package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import com.fenvetix.pepperapp.ServiceProvider;

import workouts.CategoryWorkoutsViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdViewModelFactory implements x0_2 {

    /**
     * May be null and is passed to CategoryWorkoutsViewModel unchanged.
     */
    @Nullable
    public final Integer id;

    public IdViewModelFactory(@Nullable Integer num) {
        this.id = num;
    }

    @Override // androidx.lifecycle.x0_2
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Ignores models and always builds CategoryWorkoutsViewModel. A request for another class
        // fails at the caller.
        return (T) new CategoryWorkoutsViewModel(this.id, ServiceProvider.provideDeviceRepository());
    }
}
