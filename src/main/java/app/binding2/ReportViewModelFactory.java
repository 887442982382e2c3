/*
 * Builds a StatisticsViewModel around a ResourceHolder made from ServiceProvider's sync API.
 * create ignores the requested class and casts the result unchecked.
 */
package app.binding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.holder.ResourceHolder;

import com.fenvetix.pepperapp.ServiceProvider;

import org.jetbrains.annotations.NotNull;

import training.StatisticsViewModel;

public final class ReportViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> models) {
        return (T) new StatisticsViewModel(new ResourceHolder(ServiceProvider.provideSyncApi()));
    }
}
