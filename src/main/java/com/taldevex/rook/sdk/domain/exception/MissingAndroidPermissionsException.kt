package com.taldevex.rook.sdk.domain.exception

/**
 * Internal exception thrown when the Health Library cannot perform an operation due to missing permissions
 *
 * @constructor - creates an exception with the missing permissions message
 */
internal class MissingAndroidPermissionsException(
    override val message: String
) : Exception()
