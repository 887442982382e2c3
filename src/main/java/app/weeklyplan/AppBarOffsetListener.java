/*
 * Shows the toolbar title and divider once the app bar has scrolled past a threshold, and hides
 * them otherwise.
 */
package app.weeklyplan;

import android.view.View;

import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final WeeklyPlanDraftActivity activity;

    public AppBarOffsetListener(WeeklyPlanDraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // bitwise complement, i.e. -verticalOffset - 1
        int scrollProgress = ~verticalOffset;
        // AppBarLayout offsets are zero or negative. An offset of -12 gives 11 and shows both
        // views, while -11 gives 10 and 0 gives -1, hiding them.
        this.activity.getBinding().toolbarTitle.setVisibility(scrollProgress > 10 ? View.VISIBLE : View.GONE);
        this.activity.getBinding().toolbarDivider.setVisibility(
                scrollProgress > 10 ? View.VISIBLE : View.GONE
        );
    }
}
