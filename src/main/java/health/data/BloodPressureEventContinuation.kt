/*
 * Turns stored blood pressure readings into body events, one per window of a requested range. The
 * range is split by splitIntoHourWindows, and all readings for the whole range are read once. Each
 * window gets its readings from u1_2.e and its systolic and diastolic values from h2_2.h. Only
 * windows with readings produce an event and record a last sync date. If no window produces one,
 * NoRecordsException is thrown.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.google.android.gms.internal.cast.u1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

suspend fun BodyPillar.getBloodPressureEvent(
  requestRange: TimeRange
): List<BloodPressureEvent> {

  val sleepRanges = requestRange.splitIntoHourWindows()
  val events = mutableListOf<BloodPressureEvent>()

  val bloodPressureSamples: List<HCBloodPressureGranularDataSystolicDiastolicBpNumber> =
    repository.readBloodPressure(
      requestRange,
      emptySet()
    )

  sleepRanges.forEach {
    val bySleepWindow = u1_2.e(it, bloodPressureSamples, BloodPressureEventInstantMapper)
    // The pair's second value is cast to Number, so it must not be null here.
    val avgSystolic =
      (h2_2.h(BloodPressureEventSystolicSelector, bySleepWindow).second as Number).toDouble()

    val avgDiastolic =
      (h2_2.h(BloodPressureEventDiastolicSelector, bySleepWindow).second as Number).toDouble()

    val occurredAt = r1_2.j(it.start)
    val systolic = r1_2.e(avgSystolic)
    val diastolic = r1_2.e(avgDiastolic)
    // An empty window yields null samples, and this later keeps the window's event out of the
    // result.
    val samples = bySleepWindow.ifEmpty { null }
    val event = BloodPressureEvent(
      Metadata(occurredAt, false),
      BloodPressureData(
        if (systolic != null && diastolic != null) BloodPressureSample(systolic, diastolic) else null,
        samples
      )
    )

    if (samples != null) {
      client.saveLastSyncDate(
        healthDataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT,
        instant = occurredAt.toInstant()
      )
      events.add(event)
    }
  }

  if (events.isEmpty()) {
    throw NoRecordsException(
      healthDataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT
    )
  }

  return events
}
