/*
 * Unit of prefetch work given a frame deadline. The scheduler drops it once visit returns false
 * and revisits it in a later frame when it returns true.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;

public interface PrefetchVisitor {
    boolean visit(@NotNull PrefetchFrameScheduler.FrameDeadline deadline);
}
