/*
 * Captures two Function1 callbacks, a boolean and a change mask. Each invoke passes them with the
 * given Composer to MonthSelectorStatistics.statisticsSection and returns Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class ClickableToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onLongClick;

    public ClickableToggleLambda(kotlin.jvm.functions.Function1 onClick, boolean enabled, kotlin.jvm.functions.Function1 onLongClick, int changed) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The callbacks are not run here, only handed on. The mask is the one value altered: OR 1
        // turns 0 into 1 before w1_2.o.
        MonthSelectorStatistics.statisticsSection(this.$onClick, this.$enabled, this.$onLongClick, composer, w1_2.o(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
