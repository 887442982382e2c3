/*
 * Gathers one date range of body health records from a repository and folds them into a single
 * body summary payload. invokeSuspend reads sleep sessions first, because several later reads
 * filter against them. It then reads weight, height, glucose, pressure, hydration, heart rate,
 * HRV, nutrition, oxygen saturation, VO2 max, temperature and a menstruation period, reduces most
 * lists through helper calls and keeps non-empty lists as granular data. It stores the range start
 * as the last sync date, builds the nested summary objects and throws when none of the checked
 * sources held data.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import metrics.BmiCalculator
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Holds the range to read and the context that supplies both the repository for reads and the
 * client that saves the sync date; each call to invokeSuspend repeats every read.
 */
internal class BodySummaryFetcher(
    private val dateRange: DateRange,
    private val ctx: BodySummaryContext,
) {

    /**
     * Returns the payload or throws NoSleepDataException when every checked source is empty.
     */
    suspend fun invokeSuspend(): BodySummaryPayload {
        val client = ctx.repository

        // sleep sessions, used to leave out samples taken while asleep
        val sleepSessions = ArrayList<DateRange>()
        // Each sleep record becomes a plain start/end range so the filters below can test sample
        // times against the list.
        for (record in client.readSleepSessions(dateRange)) {
            sleepSessions.add(DateRange(record.startTime, record.endTime))
        }

        val weight = h2_2.z(client.readWeights(dateRange, emptyList()))
        val height = h2_2.z(client.readHeights(dateRange, emptyList()))
        val bmi = BmiCalculator.calculate(weight, height)

        val glucoseItems = client.readBloodGlucose(dateRange, emptyList())
        // Only the second element of the returned pair is kept, here and again for pressure, HRV
        // and saturation.
        val glucoseAverage = h2_2.h({ it.bloodGlucoseMgPerDlNumber }, glucoseItems).second

        val pressureItems = client.readBloodPressure(dateRange, emptyList())
        val systolicAverage = h2_2.h({ it.systolicBp }, pressureItems).second
        val diastolicAverage = h2_2.h({ it.diastolicBp }, pressureItems).second

        val hydrationItems = client.readHydration(dateRange, emptyList())
        var hydrationTotal = 0.0
        for (index in 0 until hydrationItems.size) {
            // The sum starts at 0.0, so an empty list gives a total of 0.0; readings of 250 and
            // 500 ml give 750.0.
            hydrationTotal = hydrationItems[index].hydrationAmountMl + hydrationTotal
        }

        // A resting record is kept only when the check of its time against sleepSessions is false;
        // heart rate, HRV, saturation and VO2 max reads use the same negated check.
        val restingHeartRate = h2_2.w(
            client.readRestingHeartRates(
                dateRange,
                filter = RecordFilter { !r1_2.i(it.time, sleepSessions) },
            )
        )

        val heartRateItems = client.readHeartRates(
            dateRange,
            filter = RecordFilter { !n1_2.e(it.dateTime.toInstant(), sleepSessions) },
        )
        // The triple is unpacked into three values, which HeartRate later receives in the order
        // third, first, second.
        val heartRateStats = h2_2.x({ it.hrBpm }, heartRateItems)
        val heartRateFirst = heartRateStats.first
        val heartRateSecond = heartRateStats.second
        val heartRateThird = heartRateStats.third

        val hrvItems = client.readHeartRateVariability(
            dateRange,
            filter = RecordFilter { !n1_2.e(it.dateTime.toInstant(), sleepSessions) },
        )
        val hrvAverage = h2_2.h({ it.hrvRmssd }, hrvItems).second

        val nutrition = client.readNutrition(dateRange, emptyList())

        val saturationItems = client.readOxygenSaturation(
            dateRange,
            filter = RecordFilter { !n1_2.e(it.dateTime.toInstant(), sleepSessions) },
        )
        val saturationAverage = h2_2.h({ it.saturationPercentage }, saturationItems).second

        val vo2MaxAverage = h2_2.c(
            client.readVo2Max(
                dateRange,
                filter = RecordFilter { !r1_2.i(it.time, sleepSessions) },
            )
        )

        // each entry is a value paired with its unit
        val temperatureItems = client.readTemperatures(dateRange, emptyList())
        // Unlike heart rate, these three values reach Temperature in their own order: first,
        // second, third.
        val temperatureStats = h2_2.g(temperatureItems)
        val firstTemperature = temperatureStats.first
        val secondTemperature = temperatureStats.second
        val thirdTemperature = temperatureStats.third

        var periodStart: ZonedDateTime? = null
        var periodStartDate: LocalDate? = null
        var periodLengthDays = 0
        val period = client.readMenstruationPeriod(dateRange, emptyList())
        if (period != null) {
            val start = period.startTime
            periodStart = r1_2.j(start)
            periodStartDate = r1_2.j(start).toLocalDate()
            // toDays truncates partial days, so a start at 08:00 on one day and an end at 07:00
            // four days later gives 3.
            periodLengthDays = Duration.between(start, period.endTime).toDays().toInt()
        }

        val type = HealthDataType.BODY_SUMMARY
        // The sync date is saved before the summary is built and before the empty-data check, so
        // it is stored even when the method then throws.
        ctx.client
            .saveLastSyncDate(type, dateRange.start)

        // # ------------------ #
        // now the body summary
        // # ------------------ #

        val metadata = Metadata(r1_2.j(dateRange.start), false)

        // Only weight, height and BMI carry read data; the six leading fields are fixed at 0.0.
        val dayMetrics = HealthMetrics(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, weight, height, bmi)

        // takeIf turns an empty list into null; the empty-data check below tests these nulls, and
        // pressure, hydration, saturation and temperature use the same pattern.
        val glucoseGranular = glucoseItems.takeIf { it.isNotEmpty() }
        val bloodGlucose = BloodGlucose(glucoseAverage, glucoseGranular)

        val systolic: Double? = systolicAverage
        val diastolic: Double? = diastolicAverage
        // An average reading exists only when both sides are non-null; systolic 120.0 with
        // diastolic null gives null.
        val pressureAverage = if (systolic != null && diastolic != null) {
            BloodPressureReading(systolic, diastolic)
        } else {
            null
        }
        val pressureGranular = pressureItems.takeIf { it.isNotEmpty() }
        val bloodPressure = BloodPressure(pressureAverage, pressureGranular)

        val hydrationGranular = hydrationItems.takeIf { it.isNotEmpty() }
        val hydration = Hydration(hydrationTotal, hydrationGranular)

        val heartRate = HeartRate(
            heartRateThird,
            heartRateFirst,
            heartRateSecond,
            restingHeartRate,
            heartRateItems.takeIf { it.isNotEmpty() },
            hrvAverage,
            null,
            hrvItems.takeIf { it.isNotEmpty() },
        )

        val mood = Mood(0.0, 0.0, 0.0, moodDeltaScale = 0.0)

        val saturationGranular = saturationItems.takeIf { it.isNotEmpty() }
        val oxygenation = Oxygenation(saturationAverage, saturationGranular, vo2MaxAverage)

        val firstMeasurement = firstTemperature
        val secondMeasurement = secondTemperature
        val thirdMeasurement = thirdTemperature
        // Fixed placeholder of 0.0 with unit text N/A, passed as the last Temperature argument.
        val emptyMeasurement = TemperatureItem(0.0, "N/A")
        // Each temperature item is copied into a TemperatureSample of time, Celsius value and
        // measurement type before the empty-to-null step.
        val temperatureGranular = temperatureItems.map { TemperatureSample(it.dateTime, it.temperatureCelsius, it.measurementType) }.takeIf { it.isNotEmpty() }
        val temperature = Temperature(
            firstMeasurement,
            secondMeasurement,
            thirdMeasurement,
            temperatureGranular,
            emptyMeasurement,
        )

        val cycleDay: Int? = 0
        // Only cycle length comes from data; without a period it stays 0 while the start and start
        // date stay null.
        val cycleLength: Int? = periodLengthDays
        val daysUntilNextPeriod: Int? = 0
        val periodNote: String? = "N/A"
        val fourthCycleValue: Int? = 0
        val fifthCycleValue: Int? = 0
        val menstruation = Menstruation(
            periodStart,
            periodStartDate,
            cycleDay,
            cycleLength,
            daysUntilNextPeriod,
            periodNote,
            fourthCycleValue,
            fifthCycleValue,
        )

        val bodySummary = HealthBodySummary(
            metadata,
            dayMetrics,
            bloodGlucose,
            bloodPressure,
            hydration,
            heartRate,
            mood,
            nutrition,
            oxygenation,
            temperature,
            menstruation,
        )

        val payload = BodySummaryPayload(bodySummary)

        // The throw needs every listed source empty at once: weight and height both 0.0, every
        // granular list null, no heart rate or HRV items, resting rate 0, nutrition without data
        // and no period start; one glucose reading alone is enough to return the payload.
        if (weight == 0.0 && height == 0.0 && glucoseGranular == null && pressureGranular == null &&
            hydrationGranular == null && heartRateItems.isEmpty() && hrvItems.isEmpty() &&
            restingHeartRate == 0 && !nutrition.hasData() &&
            saturationGranular == null && temperatureGranular == null && periodStart == null &&
            periodStartDate == null
        ) {
            throw NoSleepDataException(type)
        }

        return payload
    }
}
