/*
 * Holds the arguments of one StatisticsScreenKt.StatisticsScreen call: a modifier, a
 * StatisticsViewModel, an Activity, a click callback and two masks. On each invoke it calls
 * StatisticsScreen again with them and the given Composer, returning Unit.
 */
package app.statistics;

import android.app.Activity;

import com.google.android.gms.internal.cast.w1_2;

import training.StatisticsViewModel;

public final class ActivityChartLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Activity $activity;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final StatisticsViewModel $state;

    public ActivityChartLambda(androidx.compose.ui.Modifier modifier, StatisticsViewModel state, Activity activity, kotlin.jvm.functions.Function1 onClick, int changed, int changed1) {
        this.$modifier = modifier;
        this.$state = state;
        this.$activity = activity;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer. The int is unboxed and
        // dropped, so only the Composer reaches StatisticsScreen.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        StatisticsViewModel state = this.$state;
        Activity activity = this.$activity;
        kotlin.jvm.functions.Function1 onClick = this.$onClick;
        // Bit 0 of the first mask is forced on before w1_2.o, so 2 becomes 3. The second mask
        // passes as stored.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsScreenKt.StatisticsScreen(modifier, state, activity, onClick, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
