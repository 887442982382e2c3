package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getOxygenationEvents
import health.data.checkPermissions
import health.data.startOfDayUtc
import java.time.LocalDate

/***
 * Syncs the oxygenation events recorded while the user was under a physical activity
 *
 * @param date sync oxygenation events from this date
 */
suspend fun HealthConnectManager.SyncPhysicalOxygenation(date: LocalDate) = run {
    if (!client.checkPermissions(HealthPermission.PHYSICAL))
        // Thrown before any read, so nothing is fetched without the PHYSICAL permission.
        throw MissingPermissionsException(HealthPermission.PHYSICAL)
    // Start of the given day in UTC, independent of the device's zone.
    val toDate = date.startOfDayUtc()

    // Only the physical oxygenation table is synced here; body oxygenation events are not.
    withEventInterval(
        toDate,
        table = HealthTable.OXYGENATION_PHYSICAL_EVENT,
        summaryRepository::getOxygenationEvents
    )
}
