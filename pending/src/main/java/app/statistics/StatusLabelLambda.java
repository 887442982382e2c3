/*
 * Captures an int, a title, an icon string, an androidx.compose.ui.d_2 value, a long border value
 * and two masks. Each invoke passes all of them with the first argument to
 * StatisticsCardsKt.StatCard.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class StatusLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final long $borderColor;
    public final String $icon;
    public final androidx.compose.ui.d_2 $iconModifier;
    public final String $title;
    public final int $value;

    public StatusLabelLambda(int value, String title, String icon, androidx.compose.ui.d_2 iconModifier, long borderColor, int changed, int changed1) {
        this.$value = value;
        this.$title = title;
        this.$icon = icon;
        this.$iconModifier = iconModifier;
        this.$borderColor = borderColor;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.l_2 composer = (o0.l_2) p1;
        ((Integer) p2).intValue();
        int value = this.$value;
        androidx.compose.ui.d_2 iconModifier = this.$iconModifier;
        long borderColor = this.$borderColor;
        // Only the first mask gets bit 0 set before w1_2.o, so 8 becomes 9. $$changed1 reaches
        // StatCard as stored, after the first argument and the adjusted mask.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsCardsKt.StatCard(value, this.$title, this.$icon, iconModifier, borderColor, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
