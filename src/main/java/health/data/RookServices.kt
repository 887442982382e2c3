package health.data

import android.content.Context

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
