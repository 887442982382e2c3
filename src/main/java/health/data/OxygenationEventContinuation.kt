/*
 * Builds oxygenation body events, one per window of a requested range. Sleep sessions in the range
 * are turned into TimeRanges. Saturation readings and respiratory-rate readings are each read
 * once, through the NotInRange filters built from those sessions. Each window from
 * splitIntoHourWindows then takes the readings it contains. Only windows with saturation readings
 * produce an event and update the last sync date, and an empty result throws NoRecordsException.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.domain.enums.HealthDataType

suspend fun BodyPillar.getOxygenationEvent(requestRange: TimeRange): List<OxygenationEvent> {

  val sleepRanges = requestRange.splitIntoHourWindows()
  val events = mutableListOf<OxygenationEvent>()

  val sleepDateRange = repository.readSleepSessions(requestRange)
    .map { TimeRange(start = it.startTime, end = it.endTime) }

  val oxygenSamples: List<SaturationGranularDataPercentage> = repository.readOxygenSaturation(
    requestRange, filter = HCFilter(OxygenationSampleNotInRangeFilter(sleepDateRange))
  )

  val oxygenEvents = repository.readRespiratoryRate(
    range = requestRange,
    filter = HCFilter(OxygenationEventNotInRangeFilter(sleepDateRange))
  )

  sleepRanges.forEach {
    val bySleepWindow = oxygenSamples.filter { s -> it.contains(s.dateTime.toInstant()) }
    // The cast requires h2_2.h to return a non-null second value.
    val avgSaturationPercentage =
      (h2_2.h(OxygenationSampleValueSelector, bySleepWindow).second as Number).toDouble()

    val eventsBySleepWindow = oxygenEvents.filter { s -> it.contains(s.instant) }

    val respirationRate = h2_2.c(eventsBySleepWindow.map { it.value })

    val occurredAt = r1_2.j(it.start)
    val oxygenationEvent = OxygenationEvent(
      metadata = Metadata(occurredAt, false),
      oxygenationData = HCOxygenationData(
        saturationAvgPercentage = r1_2.e(avgSaturationPercentage),
        saturationGranularDataPercentage = bySleepWindow.ifEmpty { null },
        vo2MaxMlPerMinPerKg = r1_2.e(respirationRate)
      )
    )

    // Windows that hold only respiratory-rate readings are dropped, because empty saturation lists
    // were turned into null above.
    if (oxygenationEvent.oxygenationData.saturationGranularDataPercentage?.isNotEmpty() == true) {
      client.saveLastSyncDate(
        healthDataType = HealthDataType.OXYGENATION_BODY_EVENT,
        instant = occurredAt.toInstant()
      )
      events.add(oxygenationEvent)
    }
  }

  if (events.isEmpty()) {
    throw NoRecordsException(
      healthDataType = HealthDataType.OXYGENATION_BODY_EVENT
    )
  }

  return events
}
