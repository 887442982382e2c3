/*
 * Source of lazy-list items that composes an item for an index and reports the item count. By
 * default each index gets a DefaultLazyKey, no content type, and -1 for every key lookup.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    void Item(int index, @NotNull Object key, @Nullable Composer composer, int changed);

    int getItemCount();

    @NotNull
    default Object getKey(int index) {
        return new DefaultLazyKey(index);
    }

    @Nullable
    default Object getContentType(int index) {
        return null;
    }

    default int getIndexForKey(@NotNull Object key) {
        return -1;
    }
}
