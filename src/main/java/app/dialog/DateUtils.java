/*
 * Formats and parses dates with SimpleDateFormat, using German when the app's language matches the
 * German model's id and English otherwise. formatWith applies a caller-supplied format such as the
 * shared fields, while formatDateTime builds a locale-aware one on each call; every formatting
 * failure yields an empty string.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;

import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.models.LanguageModel;

import androidx.appcompat.app.AppCompatDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    /**
     * No time zone is set, so this formats in the device default zone.
     */
    public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static final SimpleDateFormat shortDateTimeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat utcFormat;

    static {
        // Some of these formats are created without being kept.
        new SimpleDateFormat("MMM dd, yyyy - HH");
        // getLocale runs here during class initialization; if the app context or locale lookup
        // fails at that point, the exception is caught and English is used.
        new SimpleDateFormat("MMM dd, yyyy - HH:mm", getLocale());
        shortDateTimeFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
        new SimpleDateFormat("dd.MM.yyyy - HH");
        dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The Z is a literal, so forcing UTC keeps the output consistent with that suffix.
        utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String formatWith(Date date, SimpleDateFormat format) {
        String formatted;
        String data;
        try {
            Log.d("FLOW_DATE", "formatDate input: " + date);
            data = format.format(date);
            formatted = data;
            Log.d("FLOW_DATE", "formatDate output: " + formatted);
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }

        return formatted;
    }

    /**
     * A null date throws inside the try and returns an empty string; times come out in the device
     * default zone.
     */
    public static String formatDateTime(Date date) {
        String formatted;
        String data;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy | HH:mm", getLocale());
            Log.e("FLOW_DATE", "formatDate input: " + date);
            Log.d("FLOW_DATE", "formatDate format: " + format);
            Log.d("FLOW_DATE", "formatDate time zone: " + TimeZone.getDefault());
            data = format.format(date);
            formatted = data;
            Log.d("FLOW_DATE", "formatDate output: " + formatted);
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }

        return formatted;
    }

    public static Locale getLocale() {
        Locale result = Locale.ENGLISH;
        try {
            Context context = ServiceProvider.provideAppContext();
            // A per-app locale set through AppCompatDelegate wins; the system configuration's
            // first locale is used only when that lookup gives null.
            Locale language = AppCompatDelegate.getApplicationLocales().get(0);
            Locale ggg;
            if (language == null) {
                ggg = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                ggg = language;
            }

            String l = ggg.getLanguage();
            if (l != null && l.equals(LanguageModel.GermanLanguage.INSTANCE.getId())) {
                result = Locale.GERMAN;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Expects milliseconds and a literal Z, read as UTC; input without the .SSS part, or null
     * input, returns the current time instead.
     */
    public static Date parseUtcDate(String date) {
        try {
            SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utcDateFormat.parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    /** The date as formatDateTime gives it: in the default time zone, empty on failure. */
    public static String formatDateInStandardTimeZone(Date date) {
        return formatDateTime(date);
    }
}
