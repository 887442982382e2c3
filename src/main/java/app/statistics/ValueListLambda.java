/*
 * Keeps a list and a change mask. Each invoke calls HeatZoneKt.HeatZoneLegend with that list as
 * captured, the Composer and the mask with bit 0 set (6 becomes 7 before w1_2.o), returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import java.util.List;

public final class ValueListLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final List $entries;

    public ValueListLambda(int changed, List entries) {
        this.$entries = entries;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int changed = w1_2.o(this.$$changed | 1);
        HeatZoneKt.HeatZoneLegend(this.$entries, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
