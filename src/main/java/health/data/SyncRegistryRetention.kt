package health.data

import java.time.Period

/** How long a sync registry is kept: the auto-sync never goes further back than this. */
object SyncRegistryRetention {
    @JvmField
    val PERIOD: Period = HealthConstants.MAX_AGE
}
