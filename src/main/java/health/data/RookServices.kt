package health.data

import android.content.Context
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Per-process holder of the SDK's shared stores, built from the application context on first
 * use. Each store is created lazily on its first read.
 */
class RookServices(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /** Client UUID, secret key, environment and user id of the configured SDK. */
    internal val repository: Lazy<ConfigurationStore> = lazy {
        ConfigurationStore(SecureSessionStore(appContext))
    }

    /** The moment Health Connect last refused a read for exceeding its quota. */
    val autoSyncPreferences: Lazy<TimestampSource> = lazy { AutoSyncPreferences(appContext) }

    /** The days already synced, per data type (tb_sync_registries of the registry database). */
    val sleepSessionDao: Lazy<SyncRegistryRepository> = lazy {
        SyncRegistryRepositoryImpl(RookRegistryDatabase.getInstance(appContext).syncRegistryDao())
    }

    /** The steps the steps service counted per day (the registry database's daily steps). */
    val dailyStepsRepository: Lazy<DailyStepsRepositoryApi> = lazy {
        RookDailyStepsRepository(RookRegistryDatabase.getInstance(appContext).dailyStepsDao())
    }

    /** Whether the steps service is enabled, so that it is restarted after a reboot. */
    val stepsServicePreferences: Lazy<StepsServicePreferences> = lazy { ServiceRestartPreferences(appContext) }

    /** The data sources (authorizers) of the user on the SDK server of the configured environment. */
    internal val remoteSource: Lazy<SawbackRemoteSource> = lazy {
        val environment = repository.value.getEnvironment() ?: throw SDKNotInitializedException()
        SleepRemoteSource(
            Retrofit.Builder()
                .baseUrl(sdkBaseUrl(environment))
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(AuthorizersApi::class.java)
        )
    }

    companion object {
        /** The holder built by [getInstance] (context), or null before the first such call. */
        @Volatile
        @get:JvmName("peekInstance")
        var instance: RookServices? = null
            private set

        @JvmName("getInstanceOrNull")
        fun getInstance(): RookServices? = instance

        fun getInstance(context: Context): RookServices =
            instance ?: synchronized(this) {
                instance ?: RookServices(context).also { instance = it }
            }
    }
}
