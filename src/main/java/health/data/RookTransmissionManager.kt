/*
 * Reads the stored configuration and user id, then builds four things: the queue controllers over
 * one shared Room database, a Retrofit client for BodyMetricsApi, and a Basic authorization
 * header. Construction throws if either stored value is missing. Both enqueue and
 * withAuthorization refuse work once the local authorization has expired. enqueue also logs each
 * attempt and reports failures to the log index in the background.
 */
package health.data

import android.content.Context
import androidx.room.Room
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import flags.DevelopmentFlags
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import logging.SdkLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class RookTransmissionManager(val context: Context) {

    internal val api: BodyMetricsApi
    val sleepDao : SleepController
    val physicalSummaryQueue: PhysicalController
    val activityDao: BodyController
    val eventsController : EventsController
    val authorization : String
    val clientUuid : String
    var userId : String

    /** Where the outcome of each upload is reported (the SDK's log index). */
    val sdkState: ElasticLogger
        get() = ElasticLogger.getInstance()

    /**
     * Configuration is read before the user id. A missing configuration is therefore reported as
     * SDKNotInitializedException even when the user id is also absent.
     */
    init {
        val pelleNexConfiguration = RookServices(context)
            .repository.value.getConfiguration() ?:
        throw SDKNotInitializedException()

        val fetchedUserId = RookServices(context)
            .repository.value.getUserId() ?:
        throw UserNotInitializedException()

        val logging = HttpLoggingInterceptor().apply {
            level = if(FlagHolder.enabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        // The development flag takes precedence over the configured environment
        val envName = pelleNexConfiguration.environment
        // A non-null pepper.sdk.url system property overrides both the development flag and the
        // environment. Sandbox is picked only when neither override applies, and any other
        // environment gets the default host.
        val baseUrl = System.getProperty("pepper.sdk.url") ?: if(DevelopmentFlags.useDevelopmentApi) "https://api.sdk.service-dev.example/"
        else if(envName == RookEnvironment.SANDBOX)
            "https://api.sdk.service-sandbox.example/"
        else "https://api.sdk.service.example/"

        authorization = encodeBasicAuth(pelleNexConfiguration.clientUUID, pelleNexConfiguration.secretKey)
        clientUuid = pelleNexConfiguration.clientUUID
        userId = fetchedUserId

        // Single shared queue database, created on first use
        val db = synchronized(RookQueueDatabase.LOCK) {
            // INSTANCE is checked inside the lock, so concurrent constructors of this class build
            // at most one Room database, and later managers reuse it.
            RookQueueDatabase.INSTANCE ?: Room.databaseBuilder(context, RookQueueDatabase::class.java, "rook_queue_database")
                .build()
                .also { RookQueueDatabase.INSTANCE = it }
        }
        // userId is assigned above before this point, because each controller is constructed with
        // it.
        sleepDao =  SleepController(db, userId)
        physicalSummaryQueue = PhysicalController(db, userId)
        activityDao = BodyController(db, userId)
        eventsController = EventsController(db, userId)

        val client = OkHttpClient.Builder().addInterceptor(logging).build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create())
            .build()
        api = retrofit.create(BodyMetricsApi::class.java)
    }

    /**
     * Returns true only after block completes. Every failure, including an expired authorization,
     * is logged and rethrown, so this never returns false. dateTime is used only in log messages
     * and the failure report.
     */
    internal suspend fun enqueue(dataType: HealthTable, dateTime: ZonedDateTime, block: suspend () -> Unit) : Boolean{
        try {
            // Transmitting is only allowed while the authorization has not expired
            val transmissionAuthorization = AuthorizationManager.getInstance(context).getLocalAuthorization()
            // At exactly transmissionExpDate the call is already rejected.
            if(!Instant.now().isBefore(transmissionAuthorization.transmissionExpDate))
                throw SDKNotInitializedException()

            SdkLogger.i("Enqueuing ${dataType.name} with datetime: $dateTime...")
            block()
            SdkLogger.i("${dataType.name} with datetime: $dateTime successfully enqueued!")

            return true
        } catch (e: Exception) {
            SdkLogger.e("Could not enqueue ${dataType.name} with datetime: $dateTime - Error: $e")
            val logger = sdkState
            val timestamp = dateTime.toEpochMillis()
            // The failure report is launched on the logger's own scope and is not awaited, so the
            // exception is rethrown without waiting for it.
            logger.scope.launch(logger.dispatcher) {
                logger.failureLog(dataType, timestamp, e)
            }
            throw e
        }
    }

    /**
     * Applies the same expiry check as enqueue, but with no logging. An expired authorization
     * throws before block runs, and failures from block propagate unchanged.
     */
    internal suspend fun withAuthorization(block: suspend () -> Unit) : Boolean{
        val transmissionAuthorization = AuthorizationManager.getInstance(context).getLocalAuthorization()
        if(!Instant.now().isBefore(transmissionAuthorization.transmissionExpDate))
            throw SDKNotInitializedException()

        block()

        return true
    }
}
