/*
 * Each public log method builds a payload and hands an upload lambda to send. Send resolves the
 * current configuration and HTTP service through target(), runs the upload, and turns a refused
 * response or a thrown exception into a warning, so callers never see an error. Success and
 * failure of extraction and upload are reported fire-and-forget on the class's own scope. The
 * failureLog, rate-limit and steps methods instead suspend in the caller's coroutine until the
 * request ends. The Retrofit service is cached and rebuilt only when the environment's base URL
 * changes.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.internal.elastic.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.ExtractionLogDetailsSvModel
import com.taldevex.rook.sdk.internal.elastic.ExtractionLogSvModel
import com.taldevex.rook.sdk.internal.elastic.SdkSvModel
import com.taldevex.rook.sdk.internal.elastic.SyncLogDetailsSvModel
import com.taldevex.rook.sdk.internal.elastic.SyncLogSvModel
import com.taldevex.rook.sdk.internal.elastic.TransmissionLogDetailsSvModel
import com.taldevex.rook.sdk.internal.elastic.TransmissionLogSvModel
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.SdkLogger
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Ships the SDK's extraction, transmission and sync logs to the log index (sdks/_doc on the SDK
 * server of the configured environment), on its own scope so that a log never delays or fails the
 * work it reports. Without a configured SDK (RookServices, client UUID, secret) nothing is sent.
 */
class ElasticLogger private constructor() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * SupervisorJob keeps one failing launched log from cancelling the scope and every log still
     * pending on it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Cached service, built for apiBaseUrl. Both are read and written only inside the synchronized
     * target().
     */
    private var api: SyncLogUploadApi? = null
    private var apiBaseUrl: String? = null

    /**
     * A snapshot of everything one upload needs, taken per call, so a configuration change only
     * affects later logs.
     */
    private class Target(
        val api: SyncLogUploadApi,
        val authorization: String,
        val environment: String,
        val clientUUID: String,
        val userId: String?,
    )

    /**
     * Concurrent launches on the IO dispatcher can call this at the same time. The lock stops two
     * services being built, and stops a service being stored with another URL.
     */
    @Synchronized
    private fun target(): Target? {
        val store = RookServices.getInstance()?.repository?.value ?: return null
        val configuration = store.getConfiguration() ?: return null
        val baseUrl = sdkBaseUrl(configuration.environment)
        /**
         * The cached service is reused only when it was built for the same base URL. After a
         * switch of environment the URL differs, so a new service is built and cached in its
         * place.
         */
        val current = api?.takeIf { apiBaseUrl == baseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(SyncLogUploadApi::class.java)
            .also { api = it; apiBaseUrl = baseUrl }
        /**
         * userId may be null; the payload is still sent, with no user.
         */
        return Target(
            current,
            encodeBasicAuth(configuration.clientUUID, configuration.secretKey),
            configuration.environment.name,
            configuration.clientUUID,
            store.getUserId(),
        )
    }

    /**
     * The what label only names the log in warnings, for example "transmission" or
     * "steps_enabled".
     */
    private suspend fun send(what: String, upload: suspend (Target) -> retrofit2.Response<Void>) {
        val target = target() ?: return SdkLogger.warn("Log $what not sent: the SDK is not configured")
        try {
            val response = upload(target)
            // A non-2xx answer is only logged with its code; nothing is retried.
            if (!response.isSuccessful) SdkLogger.warn("Log $what refused with code ${response.code()}")
        } catch (e: Exception) {
            SdkLogger.warn("Log $what not sent: $e")
        }
    }

    /**
     * The log's own timestamp is Instant.now() when the payload is built, not the time of the
     * event it reports.
     */
    private fun extractionLog(target: Target, details: ExtractionLogDetailsSvModel) = ExtractionLogSvModel(
        target.environment, target.clientUUID, target.userId, Instant.now().toString(), PLATFORM,
        DeviceInfoSvModel.fromCurrentDevice(), SdkSvModel(SDK_VERSION, FRAMEWORK), details
    )

    private suspend fun sendExtraction(details: ExtractionLogDetailsSvModel) = send(details.event) {
        it.api.uploadExtractionLog(it.authorization, CONTENT_TYPE, extractionLog(it, details))
    }

    /**
     * Returns at once. The upload runs later on the IO scope.
     */
    fun logExtractionSuccess(table: HealthTable, dateTime: ZonedDateTime) {
        scope.launch {
            sendExtraction(ExtractionLogDetailsSvModel("extraction", table.tableName, dateTime.toString(), "Success", null))
        }
    }

    fun logErrorDuringExtraction(table: HealthTable, dateTime: ZonedDateTime, error: Exception) {
        scope.launch {
            sendExtraction(ExtractionLogDetailsSvModel("extraction", table.tableName, dateTime.toString(), "Failure", error.toString()))
        }
    }

    /**
     * timestamp is epoch millis, turned into ISO text; for example 0 becomes
     * "1970-01-01T00:00:00Z". The event name is "enqueue", whereas uploadSuccess and uploadFailure
     * send "upload".
     */
    suspend fun failureLog(dataType: HealthTable, timestamp: Long, error: Exception) = send("transmission") {
        val details = TransmissionLogDetailsSvModel(
            "enqueue", dataType.tableName, Instant.ofEpochMilli(timestamp).toString(), "Failure", error.toString()
        )
        it.api.uploadTransmissionLog(
            it.authorization, CONTENT_TYPE,
            TransmissionLogSvModel(
                it.environment, it.clientUUID, it.userId, Instant.now().toString(), PLATFORM,
                DeviceInfoSvModel.fromCurrentDevice(), SdkSvModel(SDK_VERSION, FRAMEWORK), details
            )
        )
    }

    /** Reports that the stored [type] record of [value] (epoch millis) reached the server. */
    fun uploadSuccess(type: HealthTable, value: Long) {
        scope.launch { sendTransmission("upload", type, value, "Success", null) }
    }

    /** Reports that the server refused the stored [type] record of [value] (epoch millis). */
    fun uploadFailure(type: HealthTable, value: Long, errorMessage: String) {
        scope.launch { sendTransmission("upload", type, value, "Failure", errorMessage) }
    }

    /**
     * Shared by uploadSuccess and uploadFailure. A null reason leaves the failure text empty for
     * successes.
     */
    private suspend fun sendTransmission(event: String, type: HealthTable, value: Long, status: String, reason: String?) =
        send("transmission") {
            val details = TransmissionLogDetailsSvModel(
                event, type.tableName, Instant.ofEpochMilli(value).toString(), status, reason
            )
            it.api.uploadTransmissionLog(
                it.authorization, CONTENT_TYPE,
                TransmissionLogSvModel(
                    it.environment, it.clientUUID, it.userId, Instant.now().toString(), PLATFORM,
                    DeviceInfoSvModel.fromCurrentDevice(), SdkSvModel(SDK_VERSION, FRAMEWORK), details
                )
            )
        }

    /**
     * The details carry only the enum names of the rate-limited types; their order follows the
     * set's iteration.
     */
    suspend fun logRateLimitExceeded(dataTypes: Set<HealthDataType>) = send("rate_limit_exceeded") {
        it.api.uploadSyncLog(
            it.authorization, CONTENT_TYPE,
            SyncLogSvModel(
                it.environment, it.clientUUID, it.userId, Instant.now().toString(), PLATFORM,
                DeviceInfoSvModel.fromCurrentDevice(), SdkSvModel(SDK_VERSION, FRAMEWORK),
                SyncLogDetailsSvModel(dataTypes.map { type -> type.name })
            )
        )
    }

    /**
     * Steps logs have no date, so dateTime is null and the table name is the literal "steps".
     */
    suspend fun logStepsEnabled() =
        sendExtraction(ExtractionLogDetailsSvModel("steps_enabled", "steps", null, "Success", null))

    suspend fun logStepsHistoryDisable() =
        sendExtraction(ExtractionLogDetailsSvModel("steps_disabled", "steps", null, "Success", null))

    companion object {
        private const val CONTENT_TYPE = "application/json"
        private const val PLATFORM = "android"
        private const val FRAMEWORK = "native"
        private const val SDK_VERSION = "1"

        // The JvmName gives Java the getter sharedInstance(). The default getter name,
        // getInstance, would clash with the getInstance() method below. The lazy block builds one
        // instance, guarded by lazy's default synchronization.
        @get:JvmName("sharedInstance")
        val instance: ElasticLogger by lazy { ElasticLogger() }

        // Both accessors return the same lazy singleton.
        fun getInstance(): ElasticLogger = instance

        fun instance(): ElasticLogger = instance
    }
}
