package app.ui.handlers;

import app.weekly.ActionListener;
import com.fenvetix.pepperapp.categories.CategoriesActivity;

public final class RefreshListener implements ActionListener {

    public final CategoriesActivity activity;

    public RefreshListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(final int action) {
        // The action value is ignored, so every tapped day opens the weekly plan.
        activity.openWeeklyPlan();
    }
}
