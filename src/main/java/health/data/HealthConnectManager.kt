/*
 * Wraps Health Connect extractions so each one checks the local authorization expiry, turns a
 * ZonedDateTime into a TimeRange, runs the caller's block on it, and logs the outcome. The
 * constructor builds one HealthConnectClient from the context and one HealthReader over it, and
 * all three repositories share that reader and the same preferences. The three extraction methods
 * differ only in which n1_2 call runs before the interval is built and in their return type. Any
 * failure, including an expired authorization, passes through the quota translation in the
 * companion object, is logged to both loggers and is rethrown, so callers get an exception rather
 * than an empty result.
 */
package health.data

import android.content.Context
import android.os.Build
import com.google.android.gms.internal.cast.n1_2
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import androidx.health.connect.client.HealthConnectClient
import logging.SdkLogger
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Gateway to Health Connect data extraction.
 */
class HealthConnectManager(
    val context: Context
) {
    private val preferences = HealthConnectPreferences(context)
    /**
     * Declared before reader because Kotlin runs property initializers in declaration order;
     * moving it below reader would give HealthConnectReader an uninitialized client.
     */
    internal val client: HealthConnectClient = healthConnectClient(context)
    private val reader = HealthReader(HealthConnectReader(client))
    /**
     * All three repositories receive the same preferences and reader instances, so they read
     * through one HealthReader and one HealthConnectPreferences.
     */
    internal val eventRepository = CoroutineDispatcherHolder(preferences, reader)
    internal val summaryRepository = DispatchedDataSource(preferences, reader)
    internal val extractionRepository = DispatchedScope(preferences, reader)

    /**
     * Extracts a list of [table] records for the interval built from [dateTime].
     */
    internal suspend fun extractInterval(
        dateTime: ZonedDateTime,
        table: HealthTable,
        fetcher: suspend (TimeRange) -> List<Any>
    ): List<Any> {
        return try {
            val auth = AuthorizationManager.getInstance(context).getLocalAuthorization()
            // Authorization holds only while now is strictly before healthConnectExpDate, so at
            // the exact expiry instant the check already fails. The SDKNotInitializedException
            // lands in the catch below and is logged and rethrown like any extraction error.
            if (!Instant.now().isBefore(auth.healthConnectExpDate))
                throw SDKNotInitializedException()
            SdkLogger.info("Validating $dateTime to extract ${table.name}...")
            // An exception from this call skips the fetcher and goes straight to the catch block.
            n1_2.l(dateTime)
            SdkLogger.info("$dateTime validated. Converting to interval...")
            val interval = n1_2.h(dateTime)
            SdkLogger.info("Extracting ${table.name} with interval: $interval...")
            // The fetcher receives the interval built by n1_2.h, and its list is returned
            // unchanged.
            val healthConnectCollection = fetcher.invoke(interval)
            SdkLogger.info("${table.name} successfully extracted!")
            // This runs inside the try, so an exception thrown while logging success is reported
            // and rethrown as an extraction failure.
            ElasticLogger.instance.logExtractionSuccess(
                table,
                dateTime
            )
            healthConnectCollection
        } catch (e: Exception) {
            // SDKNotInitializedException and other non-quota errors come back unchanged; only a
            // matching quota message is replaced by RateLimitException.
            val error = translateQuotaException(e)
            SdkLogger.error("${table.name} extraction failed with error: $error")
            ElasticLogger.instance.logErrorDuringExtraction(
                table,
                dateTime,
                error
            )
            // Nothing is returned on error; the caller always receives the translated exception.
            throw error
        }
    }

    /**
     * Extracts [HealthTable] with events (steps, hr, exercises, etc.).
     *
     * @param dateTime [ZonedDateTime] from which the extraction interval is built.
     * @param table the table intended to be extracted.
     * @param extraction the extraction block.
     */
    internal suspend fun <T> withEventInterval(
        dateTime: ZonedDateTime,
        table: HealthTable,
        extraction: suspend (TimeRange) -> T
    ): T {
        return try {
            val auth = AuthorizationManager.getInstance(context).getLocalAuthorization()
            if (!Instant.now().isBefore(auth.healthConnectExpDate))
                throw SDKNotInitializedException()
            SdkLogger.info("Validating $dateTime to extract ${table.name}...")
            // The list and summary variants call n1_2.l, but the event variant calls n1_2.k before
            // the same n1_2.h conversion.
            n1_2.k(dateTime)
            SdkLogger.info("$dateTime validated. Converting to interval...")
            val interval = n1_2.h(dateTime)
            SdkLogger.info("Extracting ${table.name} with interval: $interval...")
            val result = extraction.invoke(interval)
            SdkLogger.info("${table.name} successfully extracted!")
            ElasticLogger.instance.logExtractionSuccess(
                table,
                dateTime
            )
            result
        } catch (e: Exception) {
            val error = translateQuotaException(e)
            SdkLogger.error("${table.name} extraction failed with error: $error")
            ElasticLogger.instance.logErrorDuringExtraction(
                table,
                dateTime,
                error
            )
            throw error
        }
    }

    /**
     * Extracts [HealthTable] with day summaries (exercise summaries, sleep summaries, etc.).
     *
     * @param dateTime [ZonedDateTime] from which the extraction interval is built.
     * @param table the table intended to be extracted.
     * @param extraction the extraction block.
     */
    internal suspend fun <T> withSummaryInterval(
        dateTime: ZonedDateTime,
        table: HealthTable,
        extraction: suspend (TimeRange) -> T
    ): T {
        // The steps are the same as in extractInterval, but this returns the block's generic
        // result instead of List<Any>.
        return try {
            val auth = AuthorizationManager.getInstance(context).getLocalAuthorization()
            if (!Instant.now().isBefore(auth.healthConnectExpDate))
                throw SDKNotInitializedException()
            SdkLogger.info("Validating $dateTime to extract ${table.name}...")
            n1_2.l(dateTime)
            SdkLogger.info("$dateTime validated. Converting to interval...")
            val interval = n1_2.h(dateTime)
            SdkLogger.info("Extracting ${table.name} with interval: $interval...")
            val result = extraction.invoke(interval)
            SdkLogger.info("${table.name} successfully extracted!")
            ElasticLogger.instance.logExtractionSuccess(
                table,
                dateTime
            )
            result
        } catch (e: Exception) {
            val error = translateQuotaException(e)
            SdkLogger.error("${table.name} extraction failed with error: $error")
            ElasticLogger.instance.logErrorDuringExtraction(
                table,
                dateTime,
                error
            )
            throw error
        }
    }

    /**
     * Checks whether the exception reports an exceeded request quota and, if so, returns a RateLimitException in
     * its place. Any other exception is returned unchanged.
     */
    private companion object {
        // If the version code is >= 34 then Android >= 14
        fun translateQuotaException(e: Exception): Exception {
            // On API 34 and up, only an IllegalStateException qualifies. Its message is split at
            // commas and the first piece must equal the constant exactly, so a message that
            // continues with ", try later" still matches. A null message or any other exception
            // type falls back to e.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                (e as? IllegalStateException)?.let { illegalStateException ->
                    val segmentSplitsByComma = illegalStateException.message?.split(",")
                    if (segmentSplitsByComma?.getOrNull(0) ==
                        "android.health.connect.HealthConnectException: android.health.connect.HealthConnectException: " +
                        "API call quota exceeded")
                        RateLimitException()
                    else e
                } ?: e
            } else {
                // Below API 34 the whole message must equal this sentence exactly; any extra text
                // or a null message leaves e unchanged.
                if (e.message == "Request rejected. Rate limited request quota has been exceeded. Please wait until " +
                    "quota has replenished before making further requests.")
                    RateLimitException()
                else
                    e
            }
        }
    }
}
