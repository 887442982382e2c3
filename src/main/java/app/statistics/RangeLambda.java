/*
 * Holds a modifier, a boxed minimum, a boxed count, a boxed maximum and two masks. Each invoke
 * calls StatisticsCardsKt.StatisticsSummary with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class RangeLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    /**
     * The three values stay boxed and are never unboxed here, so a null is handed to
     * StatisticsSummary as null.
     */
    public final Integer $count;
    public final Double $maxValue;
    public final Double $minValue;
    public final androidx.compose.ui.Modifier $modifier;

    public RangeLambda(androidx.compose.ui.Modifier modifier, Double minValue, Integer count, Double maxValue, int changed, int changed1) {
        this.$modifier = modifier;
        this.$minValue = minValue;
        this.$count = count;
        this.$maxValue = maxValue;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Double minValue = this.$minValue;
        Integer count = this.$count;
        Double maxValue = this.$maxValue;
        // StatisticsSummary takes minimum, count and maximum in the constructor's order. Only the
        // first mask gets bit 0 set, so 0 becomes 1.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsCardsKt.StatisticsSummary(modifier, minValue, count, maxValue, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
