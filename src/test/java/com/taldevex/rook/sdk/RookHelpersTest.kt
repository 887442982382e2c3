/*
 * Checks under Robolectric that RookHelpers.shouldSyncFor reports a day as due for one data type
 * until SetSyncDateUseCase records that day, while another data type for the same day stays due.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import health.data.RookServices
import health.data.SetSyncDateUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RookHelpersTest {
    /** The auto-sync's rule: a day stays due for a data type until its sync is recorded in the registry database. */
    @Test
    fun aDayIsDueUntilItsSyncIsRecorded() = runBlocking {
        // SetSyncDateUseCase writes through the DAO taken from this RookServices instance, while
        // shouldSyncFor is called without it, so the second check only flips if both reach the
        // same store.
        val services = RookServices.getInstance(RuntimeEnvironment.getApplication())
        // Three days back gives a past day, and nothing has been recorded for it yet, so the first
        // assertion holds.
        val day = LocalDate.now().minusDays(3)
        assertTrue(RookHelpers.shouldSyncFor(HealthDataType.SLEEP_SUMMARY, day).getOrThrow())

        SetSyncDateUseCase(services.sleepSessionDao.value).setSyncDate(HealthDataType.SLEEP_SUMMARY, day).getOrThrow()

        assertFalse(RookHelpers.shouldSyncFor(HealthDataType.SLEEP_SUMMARY, day).getOrThrow())
        // The record is written for SLEEP_SUMMARY only, so PHYSICAL_SUMMARY for the same day is
        // still reported due.
        assertTrue(RookHelpers.shouldSyncFor(HealthDataType.PHYSICAL_SUMMARY, day).getOrThrow())
    }
}
