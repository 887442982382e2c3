package lazylayout;

import org.jetbrains.annotations.NotNull;

import runtime.DisposeHandle;

public final class PrefetchStateRelease implements DisposeHandle {
    @NotNull
    public final PrefetchState state;

    public PrefetchStateRelease(@NotNull PrefetchState state) {
        this.state = state;
    }

    @Override
    public void onRelease() {
        // Releasing the handle drops the state's reference to its handle provider.
        this.state.handleProvider = null;
    }
}
