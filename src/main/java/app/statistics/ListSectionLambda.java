/*
 * Keeps a list and a change mask. Each invoke hands the list as captured, the Composer and the
 * mask with bit 0 set to HeatZoneCardKt.HeatZoneBars, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import java.util.List;

public final class ListSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final List $values;

    public ListSectionLambda(int changed, List values) {
        this.$values = values;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int changed = w1_2.o(this.$$changed | 1);
        HeatZoneCardKt.HeatZoneBars(this.$values, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
