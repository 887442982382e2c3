/*
 * Holds a modifier, four ints and two masks. Each invoke calls
 * WorkoutStatsComposables.WorkoutStatsCard with them in the constructor's order plus the Composer,
 * returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class MultiIntLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $center;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $startPosition;
    public final int $width;
    public final int $zone;

    public MultiIntLambda(androidx.compose.ui.Modifier modifier, int startPosition, int width, int zone, int center, int changed, int changed1) {
        this.$modifier = modifier;
        this.$startPosition = startPosition;
        this.$width = width;
        this.$zone = zone;
        this.$center = center;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer comes from the caller. The Integer second argument is unboxed and
        // dropped, so a null there throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        androidx.compose.ui.Modifier modifier = this.$modifier;
        int startPosition = this.$startPosition;
        int width = this.$width;
        int zone = this.$zone;
        int center = this.$center;
        // The first mask has bit 0 forced on, so 12 becomes 13. The second mask reaches
        // WorkoutStatsCard as stored, after the first.
        int changed = w1_2.o(this.$$changed | 1);
        WorkoutStatsComposables.WorkoutStatsCard(modifier, startPosition, width, zone, center, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
