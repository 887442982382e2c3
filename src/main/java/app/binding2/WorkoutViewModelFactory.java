/*
 * Builds a RookConnectionViewModel from the profile API and the manager returned by
 * providePelleNexManager. The requested class is ignored, and the result is cast unchecked.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.wearable.RookConnectionViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class WorkoutViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new RookConnectionViewModel(ServiceProvider.provideProfileApi(), ServiceProvider.providePelleNexManager());
    }
}
