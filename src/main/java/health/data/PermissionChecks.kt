package health.data

import androidx.health.connect.client.HealthConnectClient
import com.taldevex.rook.sdk.domain.enums.HealthPermission

/** Whether [client] holds every Health Connect permission of [permission] (the form RookSummaryManager calls). */
suspend fun checkPermissions(client: HealthConnectClient, permission: HealthPermission): Boolean =
    client.checkPermissions(permission)
