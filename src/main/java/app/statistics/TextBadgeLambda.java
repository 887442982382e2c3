/*
 * Holds a text, a modifier, two longs kept as textColor and background, and two masks. Each invoke
 * calls StatisticsComponents.StyledText with them and the Composer, returning Unit.
 */
package app.statistics;

import com.google.android.gms.internal.cast.w1_2;

public final class TextBadgeLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final long $background;
    public final long $textColor;
    public final String $text;
    public final androidx.compose.ui.Modifier $textModifier;

    public TextBadgeLambda(String text, androidx.compose.ui.Modifier textModifier, long textColor, long background, int changed, int changed1) {
        this.$text = text;
        this.$textModifier = textModifier;
        this.$textColor = textColor;
        this.$background = background;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        String text = this.$text;
        androidx.compose.ui.Modifier textModifier = this.$textModifier;
        long textColor = this.$textColor;
        long background = this.$background;
        // Both longs go to StyledText in constructor order, text colour before background, so
        // swapping them at construction swaps them in the call. Only the first mask gets bit 0
        // set.
        int changed = w1_2.o(this.$$changed | 1);
        StatisticsComponents.StyledText(text, textModifier, textColor, background, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
