package json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Utility class to detect byte arrays nested in json values. */
public final class JsonBytesDetector {
    public static final Logger logger =
            Logger.getLogger(JsonBytesDetector.class.getName());

    /** Predicate that checks whether json is a byte array or contains one
     *  at any depth. <br>
     *  JsonBytesDetector checks i.e. {@link JSONObject} and {@link JSONArray}.
     *  All other types return false by default.
     */
    public static boolean containsBytes(final Object json) {
        if (json == null) {
            return false;
        }

        // Depth-first search that stops at the first byte[] it finds. The recursion goes as deep
        // as the input is nested.
        if (json instanceof byte[]) {
            return true;
        } else if (json instanceof JSONArray) {
            final JSONArray jsonArray = (JSONArray)json;

            for (int i = 0, len = jsonArray.length(); i < len; ++i) {
                Object obj = null;

                try {
                    // Null and JSONObject.NULL entries become null, and the recursive call reports
                    // null as false.
                    obj = jsonArray.isNull(i) ? null : jsonArray.get(i);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while"
                            + " retrieving data from JSONArray", e);
                    // A read error ends the whole search with false, even if a later element holds
                    // bytes.
                    return false;
                }

                if (containsBytes(obj)) {
                    return true;
                }
            }

        } else if (json instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject)json;

            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                Object value = null;
                final String key = keys.next();

                try {
                    value = jsonObject.get(key);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while"
                            + " retrieving data from JSONObject", e);
                    return false;
                }

                // Values that are neither byte[], JSONArray nor JSONObject reach the final return
                // false.
                if (containsBytes(value)) {
                    return true;
                }
            }
        }

        return false;
    }
}
