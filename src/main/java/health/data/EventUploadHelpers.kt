package health.data

import com.google.android.gms.internal.cast.n1_2
import com.google.android.gms.internal.cast.r1_2
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import retrofit2.Response
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/*
 * The small conversions the event uploaders make on a queued row and on the server's answer.
 */

/** A queued row's epoch millis as the UTC date-time it was stored from. */
internal fun Long.toZonedDateTime(): ZonedDateTime = Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC)

/** The date-time as the server takes it (ISO offset date-time). */
internal fun ZonedDateTime.toIsoDateTime(): String = n1_2.g(this)

/** 201 (created) or 409 (the server already holds it): either way the event is uploaded. */
internal fun Response<*>.isCreatedOrConflict(): Boolean = code() == 201 || code() == 409

/** The server's error text for a failed upload. */
internal fun Response<*>.errorMessage(): String = r1_2.g(this)

/** A queued saturation row as the server's granular item. */
internal fun SaturationEntity?.toSaturationDTO(): SaturationGranularDataPercentageDTO =
    SaturationGranularDataPercentageDTO(this!!.dateTime.toZonedDateTime().toIsoDateTime(), saturationPercentage)

/** A queued VO2 row as the server's granular item. */
internal fun Vo2Entity?.toVo2DTO(): Vo2GranularDataMlPerMinDTO =
    Vo2GranularDataMlPerMinDTO(this!!.dateTime.toZonedDateTime().toIsoDateTime(), vo2MlPerMin)

/** A queued heart-rate row as the server's granular item. */
internal fun HrGranularDataBpmEntity.toHrProto(): HrGranularDataBpmDTO =
    HrGranularDataBpmDTO(dateTime.toZonedDateTime().toIsoDateTime(), hrBpm)

/** A queued HRV SDNN row as the server's granular item. */
internal fun HrvSdnnGranularDataNumberEntity.toHrvSdnnProto(): HrvSdnnGranularDataNumberDTO =
    HrvSdnnGranularDataNumberDTO(dateTime.toZonedDateTime().toIsoDateTime(), hrvSdnn)

/** A queued HRV RMSSD row as the server's granular item. */
internal fun HrvRmssdGranularDataNumberEntity.toHrvRmssdProto(): HrvRmssdGranularDataNumberDTO =
    HrvRmssdGranularDataNumberDTO(dateTime.toZonedDateTime().toIsoDateTime(), hrvRmssd)

internal val temperatureJson by lazy { com.squareup.moshi.Moshi.Builder().build().adapter(TemperatureDTO::class.java) }

/** A temperature figure as the queue stores it (its JSON text) back to the upload's item. */
internal fun String.toJSON(): TemperatureDTO = temperatureJson.fromJson(this)!!

/** A queued temperature reading as the server's granular item. */
internal fun TemperatureGranularDataCelsiusEntity.toTemperatureDTO(): TemperatureGranularDataCelsiusDTO =
    TemperatureGranularDataCelsiusDTO(dateTime.toZonedDateTime().toIsoDateTime(), temperatureCelsius, measurementType)
