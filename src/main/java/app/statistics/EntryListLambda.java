/*
 * Stores a modifier, an entries list, a labels list and two masks. Each invoke calls
 * HeatZoneKt.HeatZoneChart with them and the supplied Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

import java.util.List;

public final class EntryListLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final List $entries;
    public final List $labels;
    public final androidx.compose.ui.Modifier $modifier;

    public EntryListLambda(androidx.compose.ui.Modifier modifier, List entries, List labels, int changed, int changed1) {
        this.$modifier = modifier;
        this.$entries = entries;
        this.$labels = labels;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        List entries = this.$entries;
        List labels = this.$labels;
        // HeatZoneChart receives the lists as captured, entries before labels, as in the
        // constructor. Only $$changed gets bit 0 set, so 16 becomes 17, while $$changed1 is passed
        // as is.
        int changed = w1_2.o(this.$$changed | 1);
        HeatZoneKt.HeatZoneChart(modifier, entries, labels, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
