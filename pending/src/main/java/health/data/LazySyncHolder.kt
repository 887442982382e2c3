package health.data

import androidx.lifecycle.Lifecycle
import com.taldevex.rook.sdk.domain.delegate.RookYesterdaySync
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * The [RookYesterdaySync] of Activity.rookYesterdaySync, built on the first read of [value]: the
 * sleep, physical and body summaries and the physical events.
 */
internal class LazySyncHolder(
    private val sandbox: Boolean,
    private val clientUUID: String,
    private val secretKey: String,
    private val environment: RookEnvironment,
    private val state: Lifecycle.State,
    private val doOnEnd: SyncInstruction,
) : Lazy<RookYesterdaySync> {

    private val sync = lazy<RookYesterdaySync> {
        YesterdaySyncImpl(
            sandbox,
            clientUUID,
            secretKey,
            environment,
            state,
            doOnEnd,
            setOf(
                HealthDataType.SLEEP_SUMMARY,
                HealthDataType.PHYSICAL_SUMMARY,
                HealthDataType.BODY_SUMMARY,
                HealthDataType.PHYSICAL_EVENT
            )
        )
    }

    override val value: RookYesterdaySync get() = sync.value

    override fun isInitialized(): Boolean = sync.isInitialized()
}
