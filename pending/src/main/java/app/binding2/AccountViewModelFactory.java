package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.planner.PlanEditorViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class AccountViewModelFactory implements x0_2 {
    @Override
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Ignores models and always returns a PlanEditorViewModel. The unchecked cast fails at the
        // caller.
        return (T) new PlanEditorViewModel(ServiceProvider.provideOrderRepository());
    }
}
