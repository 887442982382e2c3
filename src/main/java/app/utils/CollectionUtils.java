package app.utils;

import java.util.Collection;

/** Sizing helper for lists built from another iterable. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The iterable's size when it is a Collection, else 10 (the default capacity). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
