/*
 * Keeps only a change mask. On each invoke it calls StatisticsScreenKt.LoadingIndicator with the
 * Composer and that mask with bit 0 set, so 0 becomes 1 before w1_2.o, and returns Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;

    public ScreenContentLambda(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsScreenKt.LoadingIndicator(composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
