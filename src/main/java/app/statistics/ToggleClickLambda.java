/*
 * Keeps a boolean, a Function1 callback and a change mask. Each invoke calls
 * MonthSelectorStatistics.viewToggle with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class ToggleClickLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onClick;

    public ToggleClickLambda(boolean enabled, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The callback is handed on without being called. The mask gets bit 0 set, so 0 becomes 1
        // before w1_2.o.
        MonthSelectorStatistics.viewToggle(this.$enabled, this.$onClick, composer, w1_2.o(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
