package health.data

import java.time.format.DateTimeFormatter

/** Formats of the dates the queue database stores as text. */
internal object DateTimeFormatters {
    /** A calendar day as yyyy-MM-dd. */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
}
