/*
 * Holds a modifier, a StatisticsModel.TotalWearableData value and two masks. Each invoke calls
 * WearableDataCardKt.WearableDataCard with them and the Composer, returning Unit.
 */
package app.statistics;

import com.fenvetix.pepperapp.models.StatisticsModel;
import com.google.android.gms.internal.cast.w1_2;

public final class TotalWearableLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final StatisticsModel.TotalWearableData $totals;
    public final androidx.compose.ui.Modifier $totalsModifier;

    public TotalWearableLambda(androidx.compose.ui.Modifier totalsModifier, StatisticsModel.TotalWearableData totals, int changed, int changed1) {
        this.$totalsModifier = totalsModifier;
        this.$totals = totals;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed and not used, so a null there throws NullPointerException
        // before the card call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier totalsModifier = this.$totalsModifier;
        StatisticsModel.TotalWearableData totals = this.$totals;
        // Only the first mask gets bit 0 set, so 2 becomes 3. The second reaches WearableDataCard
        // as stored.
        int changed = w1_2.o(this.$$changed | 1);
        WearableDataCardKt.WearableDataCard(totalsModifier, totals, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
