package com.taldevex.rook.sdk.domain.enums

/**
 * Whether Health Connect can be used on this device.
 */
public enum class HealthConnectAvailability {
    INSTALLED,
    NOT_INSTALLED,
    NOT_SUPPORTED,
}
