/*
 * Runs the response to a lost battery connection on the workout video screen, as a coroutine body
 * with no suspension points. It pauses playback through the activity's pause-button handler, then
 * shows a connection-lost dialog whose result goes to WorkoutVideoExitCallback. create builds a
 * fresh instance bound to the same activity, and invoke calls create and then invokeSuspend with
 * Unit. The activity's hasCompleted flag stops the dialog from being shown a second time.
 */
package app.suit.config;

import android.content.Context;
import android.view.View;

import app.coroutines.SuspendState;
import app.dialog.DialogHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import com.fenvetix.pepperapp.workout.WorkoutVideoActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
@DebugMetadata(c = "com.fenvetix.pepperapp.workout.WorkoutVideoActivity$checkBatteryConnection$1", f = "WorkoutVideoActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckBatteryConnectionCoroutine extends SuspendLambda implements Function2 {
    // Activity the body reads and changes; create passes it unchanged to each new instance.
    public final WorkoutVideoActivity videoActivity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckBatteryConnectionCoroutine(this.videoActivity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CheckBatteryConnectionCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is rethrown here, before any pause or dialog
        // work happens.
        ResultKt.throwOnFailure($result);
        WorkoutVideoActivity activity = this.videoActivity;
        Context baseContext = activity.getBaseContext();
        // btnPauseClicked takes a View, so a new View on the base context is passed. The pause
        // runs on every call, even when the dialog has already been shown.
        activity.btnPauseClicked(new View(baseContext));
        // Only the first run shows the dialog and stores it in continueDialog, which
        // WorkoutVideoExitCallback later dismisses. Setting hasCompleted afterwards makes every
        // later run pause without opening a second dialog.
        if (!activity.hasCompleted) {
            activity.continueDialog = DialogHelper.showBatteryConnectionLostDialog(
                    activity,
                    new WorkoutVideoExitCallback(activity));
            activity.hasCompleted = true;
        }
        return Unit.INSTANCE;
    }

    public CheckBatteryConnectionCoroutine(WorkoutVideoActivity workoutVideoActivity, Continuation<? super CheckBatteryConnectionCoroutine> $completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) $completion);
        this.videoActivity = workoutVideoActivity;
    }
}
