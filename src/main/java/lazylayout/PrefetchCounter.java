/*
 * Holds two running counts and two object-to-long maps, each created with initial capacity 6.
 * blendWeighted merges two long values, favouring the second.
 */
package lazylayout;

import androidx.collection.MutableObjectLongMap;

import org.jetbrains.annotations.NotNull;

public final class PrefetchCounter {
    public long primaryCount;
    public long secondaryCount;
    @NotNull
    public final MutableObjectLongMap<Object> primaryCache;
    @NotNull
    public final MutableObjectLongMap<Object> secondaryCache;

    public PrefetchCounter() {
        this.primaryCache = new MutableObjectLongMap<>(6);
        this.secondaryCache = new MutableObjectLongMap<>(6);
    }

    // Weighted average giving the previous value three quarters of the weight
    public static final long blendWeighted(PrefetchCounter counter, long up, long down) {
        // With down 400 and up 100: 400/4*3 + 100/4 = 325. A down of 0 returns up unchanged.
        // Division comes first, so remainders are lost, e.g. down 3 and up 3 give 0.
        return down != 0L ? down / 4L * 3L + up / 4L : up;
    }
}
