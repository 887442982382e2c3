/*
 * Holds a modifier, a StatisticsModel.HeatZones value and two masks. Each invoke calls
 * HeatZoneCardKt.HeatZoneCard with them and the given Composer, returning Unit.
 */
package app.statistics;

import com.fenvetix.pepperapp.models.StatisticsModel;
import com.google.android.gms.internal.cast.w1_2;

public final class HeatZonesLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final StatisticsModel.HeatZones $heatZones;
    public final androidx.compose.ui.Modifier $modifier;

    public HeatZonesLambda(androidx.compose.ui.Modifier modifier, StatisticsModel.HeatZones heatZones, int changed, int changed1) {
        this.$modifier = modifier;
        this.$heatZones = heatZones;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A second argument that is null or not an Integer makes invoke throw before HeatZoneCard
        // is reached; otherwise its value is unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        StatisticsModel.HeatZones heatZones = this.$heatZones;
        // Setting bit 0 turns a mask of 4 into 5, and an odd mask stays as it is.
        int changed = w1_2.o(this.$$changed | 1);
        HeatZoneCardKt.HeatZoneCard(modifier, heatZones, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
