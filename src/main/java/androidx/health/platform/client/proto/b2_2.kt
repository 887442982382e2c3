package androidx.health.platform.client.proto

import com.google.android.gms.internal.cast.n1_2
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import health.data.HrGranularDataBpmEntity
import health.data.HrvRmssdGranularDataNumberEntity
import health.data.HrvSdnnGranularDataNumberEntity
import health.data.SaturationEntity
import health.data.TemperatureGranularDataCelsiusEntity
import health.data.Vo2Entity
import java.time.Instant
import java.time.ZoneOffset

// Not a Health Connect proto: R8 merged the health SDK's queue-row → upload-DTO mappers into this class
// name. These are the members the uploaders call, each written from its call sites. The callers use d
// and e for both HRV series, so each takes either row type.
internal object b2_2 {
    private fun serverDateTime(epochMillis: Long): String =
        n1_2.g(Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC))

    @JvmStatic
    fun b(row: HrGranularDataBpmEntity) = HrGranularDataBpmDTO(serverDateTime(row.dateTime), row.hrBpm)

    @JvmStatic
    fun d(row: HrvSdnnGranularDataNumberEntity) = HrvSdnnGranularDataNumberDTO(serverDateTime(row.dateTime), row.hrvSdnn)

    @JvmStatic
    fun d(row: HrvRmssdGranularDataNumberEntity) = HrvRmssdGranularDataNumberDTO(serverDateTime(row.dateTime), row.hrvRmssd)

    @JvmStatic
    fun e(row: HrvRmssdGranularDataNumberEntity) = d(row)

    @JvmStatic
    fun e(row: HrvSdnnGranularDataNumberEntity) = d(row)

    @JvmStatic
    fun f(row: SaturationEntity) = SaturationGranularDataPercentageDTO(serverDateTime(row.dateTime), row.saturationPercentage)

    @JvmStatic
    fun g(row: TemperatureGranularDataCelsiusEntity) =
        TemperatureGranularDataCelsiusDTO(serverDateTime(row.dateTime), row.temperatureCelsius, row.measurementType)

    @JvmStatic
    fun h(row: Vo2Entity) = Vo2GranularDataMlPerMinDTO(serverDateTime(row.dateTime), row.vo2MlPerMin)
}
