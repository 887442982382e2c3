/*
 * Keeps a workout list, a modifier, an Activity and two masks. Each invoke calls
 * WorkoutViewsKt.WorkoutList with them and the supplied Composer, returning Unit.
 */
package app.statistics;

import android.app.Activity;

import com.google.android.gms.internal.cast.w1_2;

import java.util.List;

public final class ActivityListLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Activity $activity;
    public final androidx.compose.ui.Modifier $modifier;
    public final List $workouts;

    public ActivityListLambda(List workouts, androidx.compose.ui.Modifier modifier, Activity activity, int changed, int changed1) {
        this.$workouts = workouts;
        this.$modifier = modifier;
        this.$activity = activity;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        List workouts = this.$workouts;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        // The list is passed as the same reference that was captured, so changes made to it before
        // invoke are seen by WorkoutList. Only the first mask gets bit 0 set.
        int changed = w1_2.o(this.$$changed | 1);
        WorkoutViewsKt.WorkoutList(workouts, modifier, this.$activity, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
