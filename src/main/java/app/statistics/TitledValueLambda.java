/*
 * Captures an int, a title, a subtitle, a value modifier, a long colour and two masks. Each invoke
 * calls StatisticsComponents.IconLabelCard with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class TitledValueLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final long $color;
    public final String $subtitle;
    public final String $title;
    public final androidx.compose.ui.Modifier $valueModifier;
    public final int $value;

    public TitledValueLambda(int value, String title, String subtitle, androidx.compose.ui.Modifier valueModifier, long color, int changed, int changed1) {
        this.$value = value;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$valueModifier = valueModifier;
        this.$color = color;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int value = this.$value;
        androidx.compose.ui.Modifier valueModifier = this.$valueModifier;
        long color = this.$color;
        // IconLabelCard receives the values in constructor order, then the Composer, then the
        // first mask with bit 0 set (20 becomes 21 before w1_2.o), then the second mask unchanged.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsComponents.IconLabelCard(value, this.$title, this.$subtitle, valueModifier, color, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
