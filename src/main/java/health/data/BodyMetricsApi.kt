/*
 * Maps each upload to a POST path under api/v1, grouped by pillar (sleep_health, physical_health,
 * body_health), plus one user path for the time zone. Each method takes the Authorization and
 * Content-Type values as arguments, not as fixed headers, so the caller supplies them on every
 * call; BodySummaryUploadCoroutine passes the transmission manager's authorization and
 * "application/json". Because every call returns Response<Unit>, the reply body is discarded and
 * callers judge the outcome by the status code alone.
 */
package health.data

import com.taldevex.rook.sdk.data.server.model.event.BloodGlucoseEventDTO
import com.taldevex.rook.sdk.data.server.model.event.BloodPressureEventDTO
import com.taldevex.rook.sdk.data.server.model.event.BodyMetricsEventDTO
import com.taldevex.rook.sdk.data.server.model.event.HeartRateEventDTO
import com.taldevex.rook.sdk.data.server.model.event.HydrationEventDTO
import com.taldevex.rook.sdk.data.server.model.event.MoodEventDTO
import com.taldevex.rook.sdk.data.server.model.event.NutritionEventDTO
import com.taldevex.rook.sdk.data.server.model.event.OxygenationEventDTO
import com.taldevex.rook.sdk.data.server.model.event.PhysicalEventDTO
import com.taldevex.rook.sdk.data.server.model.event.StressEventDTO
import com.taldevex.rook.sdk.data.server.model.event.TemperatureEventDTO
import com.taldevex.rook.sdk.data.server.model.summary.BodySummaryDTO
import com.taldevex.rook.sdk.data.server.model.summary.PhysicalSummaryDTO
import com.taldevex.rook.sdk.data.server.model.summary.SleepSummaryDTO
import com.taldevex.rook.sdk.data.server.model.user.UserTimezoneSvModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The transmission server's upload endpoints (RookTransmissionManager.api). Every call carries the
 * client's Basic authorization and a JSON body; the server answers 201 (created) or 409 (already
 * uploaded) on success.
 */
internal interface BodyMetricsApi {

    /**
     * Sleep summaries are the only upload under the sleep_health path.
     */
    @POST("api/v1/sleep_health/summary")
    suspend fun uploadSleepSummary(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body payload: SleepSummaryDTO,
    ): Response<Unit>

    /**
     * Physical and body summaries sit under separate pillars, and each takes its own summary DTO.
     */
    @POST("api/v1/physical_health/summary")
    suspend fun uploadPhysicalSummary(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: PhysicalSummaryDTO,
    ): Response<Unit>

    /**
     * Target of BodySummaryUploadCoroutine, which sends one BodySummaryDTO per queued day and
     * deletes the local row only when this returns 201 or 409.
     */
    @POST("api/v1/body_health/summary")
    suspend fun uploadBodySummary(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: BodySummaryDTO,
    ): Response<Unit>

    /**
     * Activity sessions go to the physical pillar's events path, apart from the physical summary
     * above.
     */
    @POST("api/v1/physical_health/events/activity")
    suspend fun uploadPhysicalEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body entity: PhysicalEventDTO,
    ): Response<Unit>

    /**
     * Heart rate has two paths that take the same HeartRateEventDTO type; only the path decides
     * whether the event is filed under the physical or the body pillar.
     */
    @POST("api/v1/physical_health/events/heart_rate")
    suspend fun uploadPhysicalHeartRate(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: HeartRateEventDTO,
    ): Response<Unit>

    /**
     * Body-pillar twin of uploadPhysicalHeartRate: same DTO type, different path.
     */
    @POST("api/v1/body_health/events/heart_rate")
    suspend fun uploadBodyHeartRate(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: HeartRateEventDTO,
    ): Response<Unit>

    /**
     * Oxygenation, like heart rate, has a physical and a body path that share the
     * OxygenationEventDTO type.
     */
    @POST("api/v1/physical_health/events/oxygenation")
    suspend fun uploadPhysicalOxygenationEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: OxygenationEventDTO,
    ): Response<Unit>

    /**
     * Body-pillar twin of uploadPhysicalOxygenationEvent.
     */
    @POST("api/v1/body_health/events/oxygenation")
    suspend fun uploadBodyOxygenationEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: OxygenationEventDTO,
    ): Response<Unit>

    /**
     * Body metrics events go to the body_health events path, not to the body summary path.
     */
    @POST("api/v1/body_health/events/body_metrics")
    suspend fun uploadBodyMetrics(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: BodyMetricsEventDTO,
    ): Response<Unit>

    @POST("api/v1/body_health/events/hydration")
    suspend fun uploadHydrationEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: HydrationEventDTO,
    ): Response<Unit>

    /**
     * Named with "post" instead of "upload", but its headers, body and reply follow the same
     * contract as the other event calls.
     */
    @POST("api/v1/body_health/events/nutrition")
    suspend fun postNutritionEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: NutritionEventDTO,
    ): Response<Unit>

    @POST("api/v1/body_health/events/blood_glucose")
    suspend fun uploadBloodGlucoseEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body event: BloodGlucoseEventDTO,
    ): Response<Unit>

    /**
     * Lacks the upload prefix; its contract still matches the other event posts.
     */
    @POST("api/v1/body_health/events/blood_pressure")
    suspend fun bloodPressureEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: BloodPressureEventDTO,
    ): Response<Unit>

    @POST("api/v1/body_health/events/temperature")
    suspend fun postTemperatureEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body data: TemperatureEventDTO,
    ): Response<Unit>

    @POST("api/v1/body_health/events/mood")
    suspend fun uploadMoodEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: MoodEventDTO,
    ): Response<Unit>

    /**
     * Stress is posted under the physical pillar, not the body pillar.
     */
    @POST("api/v1/physical_health/events/stress")
    suspend fun uploadStressEvent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: StressEventDTO,
    ): Response<Unit>

    /**
     * Not a health record: it sets the user's time zone, with the same authorization and content
     * type as the uploads.
     */
    @POST("api/v1/user/time_zone")
    suspend fun uploadUserTimeZone(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body body: UserTimezoneSvModel,
    ): Response<Unit>
}
