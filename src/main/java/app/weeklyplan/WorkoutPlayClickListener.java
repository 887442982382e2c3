/*
 * On click, opens workout details using the repository's current video data.
 */
package app.weeklyplan;

import android.content.Context;
import android.view.View;

import com.fenvetix.pepperapp.models.VideoData;
import com.fenvetix.pepperapp.models.VideoModel;
import com.fenvetix.pepperapp.models.VideoWorkoutKt;
import com.fenvetix.pepperapp.models.WeeklyPlannerModel;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity;

import repository.OrderRepository;

public final class WorkoutPlayClickListener implements View.OnClickListener {
    public final WeeklyPlannerModel.Workout workout;
    public final OrderRepository presenter;
    public final Context context;

    public WorkoutPlayClickListener(
            WeeklyPlannerModel.Workout workout,
            OrderRepository presenter,
            Context context
    ) {
        this.workout = workout;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // workout is only checked for null; the details shown come from presenter.videoData, not
        // from the workout.
        if (this.workout != null) {
            VideoData vData = this.presenter.videoData.getValue();
            // With no video data loaded yet, the mapping is skipped and the click does nothing.
            VideoModel videoModel = vData != null ? VideoWorkoutKt.mapToVideoModel(vData) : null;
            if (videoModel != null) {
                // Passes the mapped VideoModel and this listener's context to the
                // WeeklyPlanActivity helper.
                WeeklyPlanActivity.WeeklyPlanHelper.openWorkoutDetails(videoModel, this.context);
            }
        }

    }

}
