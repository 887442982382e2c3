package util

/** Time formats of the statistics cards. */
object FormatUtils {
    /** Whole seconds as "m:ss" ("-" for null), as app.dialog.formatMinutesSeconds gives it. */
    @JvmStatic
    fun formatMinutesSeconds(seconds: Int?): String = app.dialog.formatMinutesSeconds(seconds)
}
