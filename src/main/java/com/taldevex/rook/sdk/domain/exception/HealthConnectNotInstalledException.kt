/*
 * Thrown when Health Connect is missing; its message never changes.
 */
package com.taldevex.rook.sdk.domain.exception

public class HealthConnectNotInstalledException : Exception() {
    override val message: String
        get() = "Health Connect is not installed"
}
