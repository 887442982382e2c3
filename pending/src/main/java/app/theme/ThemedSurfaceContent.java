package app.theme;

import com.google.android.gms.internal.cast.w1_2;

import kotlin.Unit;
import o0.l_2;

import kotlin.jvm.functions.Function2;
public final class ThemedSurfaceContent implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedSurfaceContent(boolean selected, boolean enabled, Function2 content, int changedFlags, int defaultFlags) {
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        Function2 content = this.content;
        int defaultFlags = this.defaultFlags;
        l_2 composer = (l_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is always set on the captured flags, e.g. 0 becomes 1. defaultFlags pass through
        // unchanged.
        AppTheme.ApplyTheme(selected, enabled, content, composer, w1_2.o(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
