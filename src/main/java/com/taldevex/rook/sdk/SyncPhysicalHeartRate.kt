package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getHeartRateEvents
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

/**
 *  Syncs the heart rate events recorded while the user was under a physical activity
 *
 * @param date sync heart rate events from this date
 */
suspend fun HealthConnectManager.SyncPhysicalHeartRate(
    date: LocalDate,
) = run {
    // Check if necessary permissions were granted
    if (!client.checkPermissions(HealthPermission.PHYSICAL))
        // Checked first, so a missing PHYSICAL permission throws before any heart rate event is
        // read or recorded.
        throw MissingPermissionsException(HealthPermission.PHYSICAL)
    // Start of the given day in UTC, whatever zone the device is in.
    val toDate = date.startOfDayUtc()

    withEventInterval(
        toDate,
        table = HealthTable.HEART_RATE_PHYSICAL_EVENT,
        summaryRepository::getHeartRateEvents
    )
}
