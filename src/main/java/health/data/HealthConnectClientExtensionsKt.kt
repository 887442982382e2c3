/*
 * Checks whether Health Connect has granted every permission name in the DataTypeSets collection
 * mapped to the requested category.
 */
package health.data

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import androidx.health.connect.client.HealthConnectClient

suspend fun HealthConnectClient.checkPermissions(healthPermission: HealthPermission): Boolean {
    val grantedPermissions = permissionController.getGrantedPermissions()

    val required = when (healthPermission) {
        HealthPermission.SLEEP -> DataTypeSets.primaryTypeNames
        HealthPermission.PHYSICAL -> DataTypeSets.secondaryTypeNames
        HealthPermission.BODY -> DataTypeSets.tertiaryTypeNames
        HealthPermission.ALL -> DataTypeSets.allTypeNames
    }

    // Extra granted permissions don't matter, but one missing required name makes the result
    // false.
    return grantedPermissions.containsAll(required)
}
