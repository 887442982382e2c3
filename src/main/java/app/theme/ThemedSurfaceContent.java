/*
 * Re-invokes AppTheme.ApplyTheme with the captured selected and enabled booleans, content lambda
 * and flags. It takes the composer as its first argument and returns Unit.
 */
package app.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class ThemedSurfaceContent implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Function2 content;
    /**
     * Flags from the original call; invoke sets their lowest bit before passing them on.
     */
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
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The changed flags get their lowest bit set and go through updateChangedFlags, so a
        // stored 4 goes in as 5. defaultFlags passes through unchanged. The incoming flagsArg does
        // not affect either value.
        AppTheme.ApplyTheme(selected, enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
