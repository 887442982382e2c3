package app.binding2;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import app.planner.WeeklyPlanQuizViewModel;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class GoalViewModelFactory implements x0_2 {
    @Override
    @NotNull
    public final <T extends v0_2> T a(@NotNull Class<T> models) {
        // Ignores models and always returns a WeeklyPlanQuizViewModel. The unchecked cast fails at
        // the caller.
        return (T) new WeeklyPlanQuizViewModel(ServiceProvider.provideOrderRepository());
    }
}
