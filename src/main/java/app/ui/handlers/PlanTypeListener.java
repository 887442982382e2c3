/*
 * Turns a dialog result into navigation from the categories screen to a weekly planner activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

import app.dialog.DismissCallback;
import com.fenvetix.pepperapp.categories.CategoriesActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanQuizActivity;

public final class PlanTypeListener implements DismissCallback {

    public final CategoriesActivity activity;

    public PlanTypeListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int type) {
        // Result 2 returns before any Intent is built, so nothing starts.
        if (type == 2) {
            return;
        }
        final Context context = activity;
        // Result 1 picks the quiz activity; any other value except 2, such as 0 or a negative,
        // picks the draft activity.
        final Intent intent = new Intent(
            context,
            type == 1 ? WeeklyPlanQuizActivity.class : WeeklyPlanDraftActivity.class
        );
        context.startActivity(intent);
    }
}
