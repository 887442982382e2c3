/*
 * Re-invokes ContentSurface.Surface with a captured modifier, content lambda and flags. It takes
 * the composer as its first argument and returns Unit.
 */
package app.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
public final class ComposableUpdater implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    /**
     * Flags from the original call; invoke sets their lowest bit before passing them on.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableUpdater(androidx.compose.ui.Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        Function2 content = this.content;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit is set before updateChangedFlags, so a stored 6 goes in as 7. The
        // incoming flagsArg is not used in this result.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultFlags is passed through unchanged, so the re-run sees the same default-parameter
        // bits as the first call.
        ContentSurface.Surface(modifier, content, composer, updatedChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
