package health.data

import com.taldevex.rook.sdk.domain.enums.HealthPermission
import w4.a_2

suspend fun a_2.checkPermissions(healthPermission: HealthPermission): Boolean {
    val grantedPermissions = d().c()

    // Each permission group maps to one fixed set of type names.
    val required = when (healthPermission) {
        HealthPermission.SLEEP -> DataTypeSets.primaryTypeNames
        HealthPermission.PHYSICAL -> DataTypeSets.secondaryTypeNames
        HealthPermission.BODY -> DataTypeSets.tertiaryTypeNames
        HealthPermission.ALL -> DataTypeSets.allTypeNames
    }

    // True only if every required name is granted; an empty required set yields true.
    return grantedPermissions.containsAll(required)
}
