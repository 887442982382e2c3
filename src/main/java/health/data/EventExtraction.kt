/*
 * Extension functions that adapt Health Connect reads to the sync code. The pillar getters switch
 * to the pillar's dispatcher and hand the range to a fetcher or coroutine object. The HealthReader
 * helpers read raw records and convert them into granular items: UTC times, mmHg, kilograms,
 * centimetres, and bpm as Double. Some then keep only the items a filter accepts.
 * getTemperatureEvent builds hourly temperature events and records a last-sync date for each
 * window with readings.
 */
package health.data

import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.k1_2
import com.google.android.gms.internal.cast.r1_2
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/*
 * The body pillar's event extractions that the event syncs reference as extractionRepository::getXEvent,
 * the Health Connect event types they return, and the reads they make on HealthReader.
 */

suspend fun BodyPillar.getBloodGlucoseEvent(range: TimeRange): List<BloodGlucoseEvent> =
    withContext(dispatcher) { BloodGlucoseEventFetcher(range, this@getBloodGlucoseEvent).fetch() }

/**
 * The work runs on the pillar's dispatcher, as for the other pillar getters.
 */
suspend fun BodyPillar.getHeartRateEvent(range: TimeRange): List<HeartRateEvent> =
    withContext(dispatcher) { HeartRateEventFetcher.fetch(this@getHeartRateEvent, range) }

suspend fun BodyPillar.getHydrationEvent(range: TimeRange): List<HCHydrationEvent> =
    withContext(dispatcher) { hydrationEventCoroutine(range, this@getHydrationEvent) }

/**
 * Fixing the zone to UTC makes the stored times independent of the device's time zone.
 */
private fun Instant.utc(): ZonedDateTime = atZone(ZoneOffset.UTC)

suspend fun HealthReader.readBloodPressure(
    range: TimeRange,
    origins: Set<DataOrigin>
): List<HCBloodPressureGranularDataSystolicDiastolicBpNumber> =
    reader.readBloodPressureRecords(range, origins).map {
        // Pressures come out in mmHg, for example 120 over 80.
        HCBloodPressureGranularDataSystolicDiastolicBpNumber(
            it.time.utc(),
            it.systolic.inMillimetersOfMercury,
            it.diastolic.inMillimetersOfMercury
        )
    }

/**
 * No origins are passed. Which samples remain is decided only by the filter's function.
 */
suspend fun HealthReader.readOxygenSaturation(
    range: TimeRange,
    filter: HCFilter<HCSaturationGranularDataPercentage>
): List<HCSaturationGranularDataPercentage> =
    readSaturationGranularData(range, emptySet()).filter(filter.function)

/**
 * Each record's rate is paired with its instant before the filter runs.
 */
suspend fun HealthReader.readRespiratoryRate(
    range: TimeRange,
    filter: HCFilter<InstantToValue>
): List<InstantToValue> =
    reader.readRespiratoryRateRecords(range, emptySet()).map { InstantToValue(it.time, it.rate) }.filter(filter.function)

/**
 * Reads resting heart rate records and widens their bpm from Long to Double, then keeps the items
 * filter.accept returns true for.
 */
suspend fun HealthReader.readFilteredInstantValues(
    range: TimeRange,
    filter: RecordFilter<InstantToValue>
): List<InstantToValue> =
    reader.readRestingHeartRateRecords(range, emptySet())
        .map { InstantToValue(it.time, it.beatsPerMinute.toDouble()) }
        .filter { filter.accept(it) }

/**
 * The range is read with no origins, and the filter is applied afterwards.
 */
suspend fun HealthReader.readFilteredHeartRateSamples(
    range: TimeRange,
    filter: RecordFilter<HrGranularDataBpmItem>
): List<HrGranularDataBpmItem> =
    readHrGranularData(range, emptySet()).filter { filter.accept(it) }

suspend fun HealthReader.readFilteredHrvRmssdSamples(
    range: TimeRange,
    filter: RecordFilter<HrvRmssdGranularDataNumberItem>
): List<HrvRmssdGranularDataNumberItem> =
    readHrvRmssdGranularData(range, emptySet()).filter { filter.accept(it) }

/** Body weights in kg, each at the instant it was measured. */
suspend fun HealthReader.readWeightSamples(range: TimeRange, origins: Set<DataOrigin>): List<InstantToValue> =
    reader.readWeight(range, origins).map { InstantToValue(it.time, it.weight.inKilograms) }

/** Body heights in cm, each at the instant it was measured. */
suspend fun HealthReader.readHeightSamples(range: TimeRange, origins: Set<DataOrigin>): List<InstantToValue> =
    reader.readHeight(range, origins).map { InstantToValue(it.time, it.height.inMeters * 100) }

/** True when this instant falls inside one of [ranges]. */
internal fun Instant.isBetweenInterval(ranges: List<TimeRange>): Boolean = r1_2.i(this, ranges)

/**
 * Converts to an Instant and defers to the Instant overload, so both share one rule.
 */
internal fun ZonedDateTime.isBetweenInterval(ranges: List<TimeRange>): Boolean = toInstant().isBetweenInterval(ranges)

internal fun Instant.toZonedDateTime(): ZonedDateTime = r1_2.j(this)

/** The lowest resting heart rate read in the window, or 0.0 when there is none. */
internal fun List<InstantToValue>.getRestingHeartRateOrDefault(): Double = minOfOrNull { it.value } ?: 0.0

/**
 * The Int and Double overloads pass the selector and the list, in that order, to the same h2_2.h
 * call.
 */
internal fun <T> List<T>.getMinAvgMax(selector: (T) -> Int): Triple<Double, Double, Double> = h2_2.h(selector, this)

internal fun <T> List<T>.getMinAvgMaxDouble(selector: (T) -> Double): Triple<Double, Double, Double> = h2_2.h(selector, this)

/** 0.0 means no value and becomes null, as r1_2.e does for uploads. */
internal fun Double.toNullableDouble(): Double? = r1_2.e(this)

/**
 * A null result from r1_2.e stays null, and k1_2.i is not called.
 */
internal fun Double.toNullableInt(): Int? = r1_2.e(this)?.let { k1_2.i(it) }

/** The physical pillar's extraction scope: the sync dates and the Health Connect reader. */
typealias PhysicalPillar = DispatchedDataSource


/**
 * Runs HeartRateEventsCoroutine on the pillar's dispatcher by invoking it with the pillar and the
 * range.
 */
suspend fun PhysicalPillar.getHeartRateEvents(range: TimeRange): List<HeartRateEvent> =
    withContext(dispatcher) { HeartRateEventsCoroutine(this@getHeartRateEvents, range)() }

/**
 * Delegates directly to uploadEvents, with no dispatcher switch here.
 */
suspend fun PhysicalPillar.getOxygenationEvents(range: TimeRange): List<OxygenationEvent> = uploadEvents(range)

/**
 * One temperature event per hour window of [range] that has body temperature readings: the lowest,
 * average and highest reading of the window and the readings themselves.
 */
suspend fun BodyPillar.getTemperatureEvent(range: TimeRange): List<HCTemperatureEvent> = withContext(dispatcher) {
    // One read covers the whole range; each hour window then filters this list instead of reading
    // again.
    val samples = repository.readTemperatureGranularData(range, emptySet())
    val events = mutableListOf<HCTemperatureEvent>()
    for (window in range.splitIntoHourWindows()) {
        val inWindow = samples.filter { window.contains(it.dateTime.toInstant()) }
        // Empty windows are skipped, which also keeps minBy and maxBy from throwing. For example,
        // for 10:00 to 13:00 with readings only at 10:15 and 12:40, the 11:00 window yields no
        // event and two events result.
        if (inWindow.isEmpty()) continue
        // If several readings tie, minBy and maxBy take the first, so that reading supplies the
        // measurement type.
        val min = inWindow.minBy { it.temperatureCelsius }
        val max = inWindow.maxBy { it.temperatureCelsius }
        val dateTime = r1_2.j(window.start)
        // The average pairs the mean temperature with the first reading's measurement type. For
        // example, 36.5 and 37.1 give 36.8.
        val event = HCTemperatureEvent(
            Metadata(dateTime, false),
            HCTemperatureData(
                TemperatureItem(min.temperatureCelsius, min.measurementType),
                TemperatureItem(inWindow.map { it.temperatureCelsius }.average(), inWindow.first().measurementType),
                TemperatureItem(max.temperatureCelsius, max.measurementType),
                inWindow.map { TemperatureSample(it.dateTime, it.temperatureCelsius, it.measurementType) },
                null
            )
        )
        // Saved as each event is built, in window order. The stored date ends at the start of the
        // last window that had readings.
        client.saveLastSyncDate(HealthDataType.TEMPERATURE_BODY_EVENT, dateTime.toInstant())
        events.add(event)
    }
    // With no readings in any window the function throws instead of returning an empty list, and
    // no sync date is saved.
    if (events.isEmpty()) throw NoRecordsException(HealthDataType.TEMPERATURE_BODY_EVENT)
    events
}

/** The exercise sessions of [range]; each physical event is one session. */
suspend fun HealthReader.readSessions(range: TimeRange): List<ExerciseSessionRecord> =
    reader.readExerciseSessionRecords(range, emptySet())

/**
 * Passes through to readRestingHeartRateValues as Ints, while readRestingHeartRates below widens
 * each record's bpm to Double.
 */
suspend fun HealthReader.readRestingHeartRateSamples(timeRange: TimeRange, origins: Set<DataOrigin>): List<Int> =
    readRestingHeartRateValues(timeRange, origins)

suspend fun HealthReader.readRestingHeartRates(timeRange: TimeRange, origins: Set<DataOrigin>): List<Double> =
    reader.readRestingHeartRateRecords(timeRange, origins).map { it.beatsPerMinute.toDouble() }

/**
 * Plain pass-through, with the caller's origins kept, unlike the filtered reads above that pass
 * none.
 */
suspend fun HealthReader.readHeartRateSamplesForOrigins(timeRange: TimeRange, origins: Set<DataOrigin>): List<HrGranularDataBpmItem> =
    readHrGranularData(timeRange, origins)

suspend fun HealthReader.readHrvSamples(timeRange: TimeRange, origins: Set<DataOrigin>): List<HrvRmssdGranularDataNumberItem> =
    readHrvRmssdGranularData(timeRange, origins)

suspend fun HealthReader.readSaturations(timeRange: TimeRange, origins: Set<DataOrigin>): List<HCSaturationGranularDataPercentage> =
    readSaturationGranularData(timeRange, origins)
