/*
 * On click, toggles a day's expanded flag in the draft activity's day list, then refreshes that
 * row and the expand button.
 */
package app.weeklyplan;

import app.weekly.ActionListener;

import com.fenvetix.pepperapp.models.WeeklyPlannerModel;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity;

import java.util.ArrayList;

public final class DayExpandToggleListener implements ActionListener {
    public final WeeklyPlanDraftActivity activity;

    public DayExpandToggleListener(WeeklyPlanDraftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        WeeklyPlanDraftActivity mainActivity = this.activity;
        ArrayList<WeeklyPlannerModel.WeeklyPlanDay> allDays = mainActivity.getViewModel().getDayList();
        // position indexes the view model's day list directly, so it must match the adapter's row
        // order.
        boolean isExpanded = allDays.get(position).isExpanded();
        allDays.get(position).setExpanded(!isExpanded);

        mainActivity.getAdapter().notifyItemChanged(position);
        mainActivity.updateExpandButton();
    }
}
