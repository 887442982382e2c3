/*
 * Checks the physical permission, takes the UTC start of the given day and asks the manager to
 * read physical events from there through the summary repository rather than the extraction one.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import com.taldevex.rook.sdk.domain.exception.MissingPermissionsException
import health.data.startOfDayUtc
import health.data.HealthConnectManager
import health.data.HealthTable
import health.data.checkPermissions
import health.data.getPhysicalEvents
import java.time.LocalDate

suspend fun physicalSyncCoroutine(
    manager: HealthConnectManager, 
    date: LocalDate
) = run {
    if (!manager.client.checkPermissions(HealthPermission.PHYSICAL)) {
        throw MissingPermissionsException(HealthPermission.PHYSICAL)
    }

    val startDate = date.startOfDayUtc()
    
    // Through run, this call's result becomes the function's return value.
    manager.withEventInterval(startDate, HealthTable.PHYSICAL_EVENT, manager.summaryRepository::getPhysicalEvents)
}
