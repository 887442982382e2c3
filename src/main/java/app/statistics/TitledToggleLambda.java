/*
 * Holds an int, a title, a subtitle, a title modifier, a long text colour, a boolean and two
 * masks. Each invoke calls StatisticsComponents.StatCard with them and the Composer, returning
 * Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class TitledToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final long $textColor;
    public final String $title;
    public final String $subtitle;
    public final androidx.compose.ui.Modifier $titleModifier;
    public final int $value;

    public TitledToggleLambda(int value, String title, String subtitle, androidx.compose.ui.Modifier titleModifier, long textColor, boolean enabled, int changed, int changed1) {
        this.$value = value;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$titleModifier = titleModifier;
        this.$textColor = textColor;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer is taken from the caller. The second argument is unboxed and dropped,
        // so it must be a non-null Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int value = this.$value;
        String subtitle = this.$subtitle;
        androidx.compose.ui.Modifier titleModifier = this.$titleModifier;
        long textColor = this.$textColor;
        boolean enabled = this.$enabled;
        // StatCard gets the six values in constructor order, with the Composer before the masks.
        // The first mask has bit 0 forced on, so 4 becomes 5, and the second is passed as stored.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsComponents.StatCard(value, this.$title, subtitle, titleModifier, textColor, enabled, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
