package app.weekly;

/** A workout row of the plan was tapped: receives the workout's video id. */
public interface WorkoutStatusListener {
    void onItemSelected(int videoId);
}
