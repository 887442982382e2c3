/*
 * LazySyncHolder implements Lazy, so a caller can hold the yesterday sync as a by-delegated
 * property. The YesterdaySyncImpl, built with every HealthDataType, is created only when value is
 * first read.
 */
package health.data

import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * Builds the yesterday sync of an activity on first read, for every data type.
 */
class LazySyncHolder(
    private val sandbox: Boolean,
    private val clientUUID: String,
    private val secretKey: String,
    private val environment: RookEnvironment,
    private val state: Lifecycle.State,
    private val doOnEnd: SyncInstruction,
) : Lazy<RookYesterdaySync> {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads build a single instance.
     */
    private val delegate = lazy {
        YesterdaySyncImpl(
            sandbox, clientUUID, secretKey, environment, state, doOnEnd,
            HealthDataType.values().toSet()
        )
    }

    override val value: RookYesterdaySync
        get() = delegate.value

    /**
     * This is false until the first read of value has built the sync.
     */
    override fun isInitialized(): Boolean = delegate.isInitialized()
}
