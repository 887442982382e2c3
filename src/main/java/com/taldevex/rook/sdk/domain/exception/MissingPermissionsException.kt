package com.taldevex.rook.sdk.domain.exception

import com.taldevex.rook.sdk.domain.enums.HealthPermission

/**
 * Exception thrown when the Health Library cannot perform an operation due to missing permissions
 *
 * @property healthPermission the health permission that is required
 * @constructor - creates an exception with the missing permission message
 */
public class MissingPermissionsException(
    public val healthPermission: HealthPermission
) : Exception() {

    /**
     * Built on each read from the enum constant's name, followed by " permissions are required!".
     */
    override val message: String
        get() = "${healthPermission.name} permissions are required!"
}
