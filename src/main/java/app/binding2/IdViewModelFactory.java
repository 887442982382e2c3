/*
 * Creates a CategoryWorkoutsViewModel from the id given at construction and the device repository.
 * The requested class is ignored, so every call yields this type.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.fenvetix.pepperapp.ServiceProvider;

import workouts.CategoryWorkoutsViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdViewModelFactory implements ViewModelProvider.Factory {

    /**
     * This may be null and is passed unchanged to every view model this factory creates.
     */
    @Nullable
    public final Integer id;

    public IdViewModelFactory(@Nullable Integer num) {
        this.id = num;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new CategoryWorkoutsViewModel(this.id, ServiceProvider.provideDeviceRepository());
    }
}
