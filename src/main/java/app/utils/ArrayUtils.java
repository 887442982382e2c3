package app.utils;

/** Index helpers for counted loops. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Called when a counted index has wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
