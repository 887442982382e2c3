/*
 * Captures an index, a string, a rank, a boolean and a change mask. Each invoke passes them in
 * that order with the Composer to LeaderboardKt.drawRankRow, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class IndexedLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final int $index;
    public final String $item;
    public final int $rank;

    public IndexedLabelLambda(int index, String item, int rank, boolean enabled, int changed) {
        this.$index = index;
        this.$item = item;
        this.$rank = rank;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int index = this.$index;
        int rank = this.$rank;
        boolean enabled = this.$enabled;
        // The mask is the one value altered: OR 1 turns 10 into 11 before w1_2.o.
        int changed = w1_2.o(this.$$changed | 1);
        LeaderboardKt.drawRankRow(index, this.$item, rank, enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
