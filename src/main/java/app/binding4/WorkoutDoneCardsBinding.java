/*
 * Holds the calories, duration and peppers labels that WorkoutDoneBinding.bind finds inside its
 * summary-cards component, stored as given with no root view.
 */
package app.binding4;

import android.widget.TextView;

/** The summary cards of activity_home_workout_done (compWorkoutDoneCardsDone). */
public final class WorkoutDoneCardsBinding {
    public final TextView tvCompWorkoutDoneCalories;
    public final TextView tvCompWorkoutDoneDuration;
    public final TextView tvCompWorkoutDonePeppers;

    /**
     * All three parameters are TextViews, so bind must keep the order calories, duration, peppers,
     * since a swap still compiles.
     */
    public WorkoutDoneCardsBinding(TextView tvCompWorkoutDoneCalories, TextView tvCompWorkoutDoneDuration, TextView tvCompWorkoutDonePeppers) {
        this.tvCompWorkoutDoneCalories = tvCompWorkoutDoneCalories;
        this.tvCompWorkoutDoneDuration = tvCompWorkoutDoneDuration;
        this.tvCompWorkoutDonePeppers = tvCompWorkoutDonePeppers;
    }
}
