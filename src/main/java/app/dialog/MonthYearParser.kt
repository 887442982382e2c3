/*
 * Turns text containing a month abbreviation followed by a four-digit year into a pair of month
 * number and year. It uses German abbreviations for "de" and English ones for every other
 * language, so "Mai" gives 5 only in German.
 */
package app.dialog

object MonthYearParser {
    fun parseMonthYear(input: String, language: String): Pair<Int, Int> {
        // The "en" map and the fallback map are identical, so only "de", in any case, changes the
        // result. Keys are matched case-sensitively.
        val localizedMonthsMap = when (language.lowercase()) {
            "de" -> mapOf(
                "Jan" to 1,
                "Feb" to 2,
                "M\u00e4r" to 3,
                "Apr" to 4,
                "Mai" to 5,
                "Jun" to 6,
                "Jul" to 7,
                "Aug" to 8,
                "Sep" to 9,
                "Okt" to 10,
                "Nov" to 11,
                "Dez" to 12
            )
            "en" -> mapOf(
                "Jan" to 1,
                "Feb" to 2,
                "Mar" to 3,
                "Apr" to 4,
                "May" to 5,
                "Jun" to 6,
                "Jul" to 7,
                "Aug" to 8,
                "Sep" to 9,
                "Oct" to 10,
                "Nov" to 11,
                "Dec" to 12
            )
            else -> mapOf(
                "Jan" to 1,
                "Feb" to 2,
                "Mar" to 3,
                "Apr" to 4,
                "May" to 5,
                "Jun" to 6,
                "Jul" to 7,
                "Aug" to 8,
                "Sep" to 9,
                "Oct" to 10,
                "Nov" to 11,
                "Dec" to 12
            )
        }

        // find takes the first match of a run of letters, an optional comma, optional spaces and
        // four digits. The letter run must equal a key exactly, so "Mail" falls back to 1. A match
        // always yields a parsable year, so 1970 appears only when nothing matches.
        val parts = Regex("([\\p{L}]+),?\\s*(\\d{4})").find(input)?.groupValues
        val monthName = parts?.get(1) ?: ""
        val yearString = parts?.get(2) ?: ""

        // Unknown month names fall back to January, missing years to 1970
        return Pair(
            localizedMonthsMap[monthName] ?: 1,
            yearString.toIntOrNull() ?: 1970
        )
    }
}
