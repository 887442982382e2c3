package util;

import android.util.Log;

/**
 * Debug log of a message followed by a value, under a tag.
 */
public final class LogUtil {

    public static void log(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithValue(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void debug(String message, Object value, String tag) {
        log(message, value, tag);
    }
}
