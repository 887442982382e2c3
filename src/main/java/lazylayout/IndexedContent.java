/*
 * Describes a run of size items beginning at startIndex and carries the interval's content as T.
 * The constructor rejects a negative start or a size of zero or less, so every instance covers at
 * least one index.
 */
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

import org.jetbrains.annotations.NotNull;

public final class IndexedContent<T> {
    public final int startIndex;
    public final int size;
    public final T content;

    public IndexedContent(@NotNull LazyLayoutIntervalContent.Interval content, int startIndex, int size) {
        this.startIndex = startIndex;
        this.size = size;
        // The cast to T is unchecked, so a wrong T surfaces as a ClassCastException where content
        // is used, not here.
        this.content = (T)content;
        if (this.startIndex < 0) {
            String message = "startIndex should be >= 0, but was " + this.startIndex;
            throw new IllegalArgumentException(message.toString());
        } else if (this.size <= 0) {
            String message = "size should be >0, but was " + this.size;
            throw new IllegalArgumentException(message.toString());
        }
    }
}
