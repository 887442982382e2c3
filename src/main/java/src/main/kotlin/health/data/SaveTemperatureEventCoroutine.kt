/*
 * Stores one temperature event. Any granular Celsius samples go to the controller's temperature
 * query first, then one event row goes to the temperature DAO. Both ids come from the same call on
 * the event date-time with a TEMPERATURE_EVENT_ prefix.
 */
package health.data

import com.google.android.gms.internal.cast.h2_2
import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.p0_2
import com.google.android.gms.internal.cast.y1_2

class SaveTemperatureEventCoroutine(private val event: TemperatureEventItem, private val controller: EventsController) {
    suspend operator fun invoke() {
        val lista = event.temperatureGranularDataCelsius
        // When granular data is null, no samples are inserted, but the event row below is still
        // saved.
        if (lista != null) {
            val celsiusEventId = y1_2.f(event.dateTime, StringBuilder("TEMPERATURE_EVENT_"))
            val celsiusList = lista.mapTo(ArrayList()) { h2_2.e(it, celsiusEventId) }
            val granularTemp = controller.temperatureQuery
            granularTemp.insertAll(celsiusList)
        }
        val dao = controller.temperatureDao
        // The id is built again with the same arguments as celsiusEventId, so each sample points
        // to this row. Each summary field stays null when the event has no value for it.
        dao.insert(TemperatureEventEntity(id = y1_2.f(event.dateTime, StringBuilder("TEMPERATURE_EVENT_")), dateTime = n1_2.b(event.dateTime), userID = controller.userId, sourceOfData = event.sourceOfData, wasTheUserUnderPhysicalActivity = event.wasTheUserUnderPhysicalActivity, temperatureMinimumCelsius = event.temperatureMinimumCelsius?.let { p0_2.f(it) }, temperatureAvgCelsius = event.temperatureAvgCelsius?.let { p0_2.f(it) }, temperatureMaxCelsius = event.temperatureMaxCelsius?.let { p0_2.f(it) }, temperatureDeltaCelsius = event.temperatureDeltaCelsius?.let { p0_2.f(it) }))
    }
}
