package lazylayout;

import org.jetbrains.annotations.Nullable;

/**
 * State of a lazy layout's prefetching: the handle provider while the layout is composed (released
 * by PrefetchStateRelease).
 */
public final class PrefetchState {
    @Nullable
    public PrefetchHandleProvider handleProvider;

    /**
     * A scheduled prefetch of one item.
     */
    public interface PrefetchHandle {
        void cancel();

        void onComplete();
    }
}
