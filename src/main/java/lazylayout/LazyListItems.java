/*
 * Contract for a span of lazy-list items that exposes its index bounds and per-index prefetch
 * data. It can be asked to prefetch from a first-visible position and scroll delta, or be
 * released.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LazyListItems {
    int getStartIndex();

    int getEndIndex();

    int getCount();

    long getPrefetchKey(int index);

    boolean isFullySized();

    @Nullable
    Object getContentTypeAt(int index);

    long getSpan();

    int getIndex();

    @NotNull
    Object getKey();

    void prefetch(int firstVisibleIndex, int firstVisibleOffset, int delta);

    void release();
}
