/*
 * Builds a PlanEditorViewModel on the order repository from ServiceProvider. create ignores the
 * requested class, so asking for any other type fails at the caller.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.planner.PlanEditorViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class AccountViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new PlanEditorViewModel(ServiceProvider.provideOrderRepository());
    }
}
