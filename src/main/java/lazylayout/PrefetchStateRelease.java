/*
 * Disposable-effect result that, on dispose, clears the handleProvider of the PrefetchState it was
 * created with.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.DisposableEffectResult;

public final class PrefetchStateRelease implements DisposableEffectResult {
    @NotNull
    public final PrefetchState state;

    public PrefetchStateRelease(@NotNull PrefetchState state) {
        this.state = state;
    }

    @Override
    public void dispose() {
        this.state.handleProvider = null;
    }
}
