package utils

import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/** Reading the month labels of the statistics month chooser. */
object UnitChecks {
    /**
     * A label "Mar, 2024" (the chooser's three-letter month name, German when [language] is "de",
     * otherwise English) as month number and year: (3, 2024).
     */
    @JvmStatic
    fun parseMonthYear(label: String, language: String): Pair<Int, Int> {
        val locale = if (language == "de") Locale.GERMANY else Locale.ENGLISH
        val name = label.substringBefore(",").trim()
        val year = label.substringAfter(",").trim().toInt()
        val month = Month.entries.first {
            it.getDisplayName(TextStyle.SHORT, locale).replace(".", "").take(3).equals(name, ignoreCase = true)
        }
        return month.value to year
    }
}
