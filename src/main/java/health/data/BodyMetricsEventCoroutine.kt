/*
 * Builds body metrics events for a time range: weight and height samples are read once for the
 * whole range, and one candidate event is then built for each window from splitIntoHourWindows. In
 * each window, weight and height come from the samples through helper calls, BMI is derived from
 * the two, and the event is kept only when its metrics carry some value. Each kept event also
 * updates the last sync date. The extension function at the end runs the whole pass on the
 * pillar's dispatcher.
 */
package health.data

import kotlinx.coroutines.withContext
import app.text.CommonUtils
import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.google.android.gms.internal.cast.u1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import androidx.health.connect.client.records.metadata.DataOrigin

object BodyMetricsEventCoroutine {
    suspend fun getBodyMetricsEvent(
        pillarInput: TimeRange,
        bodyPillar: DispatchedScope
    ): List<BodyMetricsEvent> {
        val hourlyTimeRanges = pillarInput.splitIntoHourWindows()
        val bodyMetricsEventList = mutableListOf<BodyMetricsEvent>()

        val client = bodyPillar.repository
        val options = emptySet<DataOrigin>()

        // Both reads cover the full range with an empty origin set, so the repository is queried
        // twice however many windows there are.
        val bodyCompositionSamples = client.readWeightSamples(pillarInput, options)
        val oxygenSaturationSamples =
            client.readHeightSamples(pillarInput, options)

        hourlyTimeRanges.forEach { timeRange ->
            val weightKg = h2_2.z(
                u1_2.e(
                    timeRange,
                    bodyCompositionSamples,
                    PositionStartSelector
                ).map { it.value }
            )
            val heightCm = h2_2.z(
                u1_2.e(
                    timeRange,
                    oxygenSaturationSamples,
                    PositionEndSelector
                ).map { it.value }
            )

            // Derived from this window's weight and height only, so windows never mix values.
            val bmiNumber = CommonUtils.scaleAndRound(weightKg, heightCm)
            // Fields with no source here are filled from 0.0 through the same wrapper that takes
            // the measured values.
            val quantitySamples = BodyMetrics(
                waistCircumferenceCm = r1_2.e(0.0),
                hipCircumferenceCm = r1_2.e(0.0),
                chestCircumferenceCm = r1_2.e(0.0),
                boneCompositionPercentage = r1_2.e(0.0),
                muscleCompositionPercentage = r1_2.e(0.0),
                waterCompositionPercentage = r1_2.e(0.0),
                weightKg = r1_2.e(weightKg),
                heightCm = r1_2.e(heightCm),
                bmi = r1_2.e(bmiNumber)
            )

            val bodyMetricsEvent = BodyMetricsEvent(
                metadata = Metadata(r1_2.j(timeRange.start), false),
                bodyMetrics = quantitySamples
            )

            // A window whose metrics carry no value is dropped and leaves the sync date untouched.
            // Each kept window saves its event's date time as the sync date, in loop order.
            if (quantitySamples.hasAnyValue()) {
                bodyPillar.client.saveLastSyncDate(
                    HealthDataType.BODY_METRICS_EVENT,
                    bodyMetricsEvent.metadata.dateTime.toInstant()
                )
                bodyMetricsEventList.add(bodyMetricsEvent)
            }
        }
        // An empty result is reported by throwing NoRecordsException, never by returning an empty
        // list, so callers must handle the exception.
        if (bodyMetricsEventList.isEmpty()) {
            throw NoRecordsException(HealthDataType.BODY_METRICS_EVENT)
        } else {
            return bodyMetricsEventList
        }

    }

    /**
     * Both selectors return the sample's instant. The start selector is passed to the weight
     * lookup and the end selector to the height lookup.
     */
    object PositionEndSelector : (InstantToValue) -> Any? {
        override fun invoke(it: InstantToValue): Any? = it.instant
    }

    object PositionStartSelector : (InstantToValue) -> Any? {
        override fun invoke(it: InstantToValue): Any? = it.instant

    }
}

/**
 * Moves the whole read onto the pillar's dispatcher and passes the pillar itself in as the scope.
 */
suspend fun BodyPillar.getBodyMetricsEvent(range: TimeRange): List<HCBodyMetricsEvent> =
    withContext(dispatcher) { BodyMetricsEventCoroutine.getBodyMetricsEvent(range, this@getBodyMetricsEvent) }
