package app.binding4;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of act_home_suit_workout_suit_only, built by app.binding3.ViewBindingFactory for
 * WorkoutSuitOnlyActivity. The connected-suit panel also serves as levelLimit, navigationButtons and
 * emptyState, the names the activity reads its views by; workoutInfo is the player panel and
 * intensityProgress the impulse bars.
 */
public final class SuitWorkoutBinding {
    public final FrameLayout root;
    public final ConnectedSuitBinding connectedSuit;
    public final ConnectedSuitBinding levelLimit;
    public final ConnectedSuitBinding navigationButtons;
    public final ConnectedSuitBinding emptyState;
    public final CountdownSuitBinding countdown;
    public final WorkoutPlayerBinding workoutInfo;
    public final DebugSuitBinding debugInfo;
    public final PulseProgressBinding intensityProgress;
    public final SuitControlBinding suitControls;
    public final ConstraintLayout loadingContainer;
    /**
     * The same bindings under the names the merged click, runnable and observer classes read them
     * by: the player panel's participant count, the level-limit text, the developer controls and
     * the countdown.
     */
    public final WorkoutPlayerBinding summary;
    public final ConnectedSuitBinding includeControlBottomNew;
    public final SuitControlBinding impulseControls;
    public final SuitControlBinding impulseWidthGroup;
    public final SuitControlBinding counterLayout;
    public final SuitControlBinding controls;
    public final CountdownSuitBinding countdownLayout;
    public final ConstraintLayout loadingIndicator;

    public SuitWorkoutBinding(FrameLayout root, ConnectedSuitBinding connectedSuit, CountdownSuitBinding countdown,
                              WorkoutPlayerBinding workoutInfo, DebugSuitBinding debugInfo,
                              PulseProgressBinding intensityProgress, SuitControlBinding suitControls,
                              ConstraintLayout loadingContainer) {
        this.root = root;
        this.connectedSuit = connectedSuit;
        this.levelLimit = connectedSuit;
        this.navigationButtons = connectedSuit;
        this.emptyState = connectedSuit;
        this.countdown = countdown;
        this.workoutInfo = workoutInfo;
        this.debugInfo = debugInfo;
        this.intensityProgress = intensityProgress;
        this.suitControls = suitControls;
        this.loadingContainer = loadingContainer;
        this.summary = workoutInfo;
        this.includeControlBottomNew = connectedSuit;
        this.impulseControls = suitControls;
        this.impulseWidthGroup = suitControls;
        this.counterLayout = suitControls;
        this.controls = suitControls;
        this.countdownLayout = countdown;
        this.loadingIndicator = loadingContainer;
    }
}
