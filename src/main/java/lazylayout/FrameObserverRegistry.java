/*
 * Registration point for prefetch requests. PrefetchFrameScheduler queues each one and runs it in
 * spare frame time.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;

public interface FrameObserverRegistry {
    void registerObserver(@NotNull PrefetchHandleProvider.PrefetchRequest observer);
}
