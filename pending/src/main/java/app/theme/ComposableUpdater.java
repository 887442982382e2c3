package app.theme;

import com.google.android.gms.internal.cast.w1_2;

import kotlin.Unit;
import o0.l_2;

import kotlin.jvm.functions.Function2;
public final class ComposableUpdater implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableUpdater(androidx.compose.ui.d_2 modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.ui.d_2 modifier = this.modifier;
        Function2 content = this.content;
        int changedFlags = this.changedFlags;
        l_2 composer = (l_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is always set before the flags are passed on, e.g. 4 becomes 5. defaultFlags
        // passes through unchanged.
        int updatedChangedFlags = w1_2.o(changedFlags | 1);
        ContentSurface.Surface(modifier, content, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
