/*
 * Handles a party dialog result on the workout video screen. Result 1 asks the party repository to
 * join a party, passing a new response LiveData and the view model's shared requestState. Result 0
 * stops the workout, refreshes the party view model and leaves through handlePartyExit. Other
 * values, or result 1 with no party view model, do nothing.
 */
package app.suit.config;

import androidx.lifecycle.MutableLiveData;

import com.fenvetix.pepperapp.models.PartyModel;
import com.fenvetix.pepperapp.models.RequestState;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;

import app.dialog.DismissCallback;

public final class WorkoutVideoPartyCallback implements DismissCallback {
    public final WorkoutVideoActivity activity;

    public WorkoutVideoPartyCallback(WorkoutVideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onResult(int it) {
        WorkoutVideoActivity workoutVideoActivity = this.activity;
        if (it == 1) {
            PartyViewModel partyViewModel = workoutVideoActivity.partyViewModel;
            if (partyViewModel != null) {
                // This response holder is not stored anywhere, so the rest of the screen can
                // follow the join only through requestState.
                MutableLiveData<PartyModel.PartyResponseGet> partyResponse = new MutableLiveData<>();
                MutableLiveData<RequestState> requestState = partyViewModel.requestState;
                partyViewModel.repository.joinParty(partyResponse, requestState, null);
            }
        } else if (it == 0) {
            workoutVideoActivity.stopWorkout();
            PartyViewModel partyViewModel2 = workoutVideoActivity.partyViewModel;
            if (partyViewModel2 != null) {
                partyViewModel2.refresh();
            }
            WorkoutVideoActivity.handlePartyExit(workoutVideoActivity);
        }
    }
}
