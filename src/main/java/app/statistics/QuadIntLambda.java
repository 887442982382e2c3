/*
 * Keeps three ints and a change mask. Each invoke calls WorkoutStatsComposables.ColorBarLegend
 * with the ints in constructor order, the Composer and the adjusted mask, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class QuadIntLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $leftLabelWeight;
    public final int $middleZone;
    public final int $rightLabelWeight;

    public QuadIntLambda(int leftLabelWeight, int middleZone, int rightLabelWeight, int changed) {
        this.$leftLabelWeight = leftLabelWeight;
        this.$middleZone = middleZone;
        this.$rightLabelWeight = rightLabelWeight;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer, since it is unboxed, though its value is
        // not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int leftLabelWeight = this.$leftLabelWeight;
        int middleZone = this.$middleZone;
        int rightLabelWeight = this.$rightLabelWeight;
        // OR 1 makes an even mask odd, so 2 becomes 3, and leaves an odd one as it is.
        int changed = w1_2.o(this.$$changed | 1);
        // The composer, then the mask with its lowest bit set.
        WorkoutStatsComposables.ColorBarLegend(leftLabelWeight, middleZone, rightLabelWeight, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
