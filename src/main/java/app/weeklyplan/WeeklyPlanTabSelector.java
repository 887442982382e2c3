/*
 * Loads the video for a newly selected tab through the weekly plan view model's repository.
 */
package app.weeklyplan;

import androidx.lifecycle.MutableLiveData;
import com.fenvetix.pepperapp.models.RequestState;
import com.fenvetix.pepperapp.models.VideoModel;
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanActivity;

import app.weekly.WorkoutStatusListener;

import app.planner.WeeklyPlanViewModel;

public final class WeeklyPlanTabSelector implements WorkoutStatusListener {
    public final WeeklyPlanActivity activity;

    public WeeklyPlanTabSelector(WeeklyPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int tabPosition) {
        WeeklyPlanViewModel model = this.activity.getViewModel();
        MutableLiveData<RequestState> requestState = model.requestState;
        MutableLiveData<VideoModel> videoModel = model.videoModel;
        // The tab position goes straight to loadVideo, along with the view model's own
        // requestState and videoModel LiveData objects.
        model.repository.loadVideo(tabPosition, requestState, videoModel);
    }
}
