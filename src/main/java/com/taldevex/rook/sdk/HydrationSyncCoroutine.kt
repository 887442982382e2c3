/*
 * Checks the body permission, turns the given day into its UTC start and asks the manager to read
 * hydration events from that point through the extraction repository, returning whatever the
 * manager yields.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.startOfDayUtc
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.getHydrationEvent
import health.data.checkPermissions
import java.time.LocalDate

suspend fun hydrationSyncCoroutine(
    manager: HealthConnectManager, 
    date: LocalDate
) = run {
    // A failed check throws before any read happens.
    if (!manager.client.checkPermissions(HealthPermission.BODY)) {
        throw MissingPermissionsException(HealthPermission.BODY)
    }

    val startDate = date.startOfDayUtc()
    
    manager.withEventInterval(startDate, HealthTable.HYDRATION_BODY_EVENT, manager.extractionRepository::getHydrationEvent)
}
