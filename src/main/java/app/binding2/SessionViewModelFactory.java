/*
 * Builds a CreatingWeeklyPlanViewModel on the order repository from ServiceProvider. Whatever
 * class is requested, this type is returned through an unchecked cast, which fails at the caller
 * otherwise.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.planner.CreatingWeeklyPlanViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new CreatingWeeklyPlanViewModel(ServiceProvider.provideOrderRepository());
    }

}
