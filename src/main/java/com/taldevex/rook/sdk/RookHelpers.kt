package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import hashing.LongHashCombiner
import health.data.RookServices
import health.data.SyncDueChecker
import java.time.LocalDate

/**
 * Utility/helper functions for the Rook SDK.
 *
 * These functions provide generalized, reusable behaviors that are not tied to
 * a specific service or workflow.
 */
object RookHelpers {

    /**
     * Determines whether a synchronization operation is required for a given health data type
     * on a specific date.
     *
     * @param type The health data type to check.
     * @param date The date for which synchronization eligibility should be evaluated.
     *
     * @return `true` if a synchronization should be performed, `false` otherwise.
     */
    suspend fun shouldSyncFor(type: HealthDataType, date: LocalDate): Result<Boolean> {
        // An uninitialized SDK is reported as a failed Result rather than thrown.
        val services = RookServices.instance
            ?: return Result.failure(SDKNotInitializedException())
        // A new checker and hash combiner are built on every call, so no state is kept between
        // checks.
        return SyncDueChecker(services, LongHashCombiner()).isSyncDue(type, date)
    }
}
