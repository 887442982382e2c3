/*
 * Stores a change mask, a second int, an androidx.compose.ui.d_2 value and a TrainingViewModel.
 * Each invoke forwards them with the first argument to LeaderboardKt.leaderboardContent and
 * returns Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import training.TrainingViewModel;

public final class StateViewLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $chipFlagsFull;
    public final androidx.compose.ui.d_2 $modifier;
    public final TrainingViewModel $state;

    public StateViewLambda(int changed, int chipFlagsFull, androidx.compose.ui.d_2 modifier, TrainingViewModel state) {
        this.$modifier = modifier;
        this.$state = state;
        this.$$changed = changed;
        this.$chipFlagsFull = chipFlagsFull;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed and otherwise ignored, so a null there throws
        // NullPointerException before leaderboardContent runs.
        o0.l_2 composer = (o0.l_2) p1;
        ((Integer) p2).intValue();
        LeaderboardKt.leaderboardContent(w1_2.o(this.$$changed | 1), this.$chipFlagsFull, composer, this.$modifier, this.$state);
        return kotlin.Unit.INSTANCE;
    }
}
