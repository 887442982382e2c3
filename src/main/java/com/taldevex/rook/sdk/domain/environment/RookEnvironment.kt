package com.taldevex.rook.sdk.domain.environment

/**
 * The environment of the API the SDK talks to. Stored and restored by name (valueOf).
 */
public enum class RookEnvironment {
    SANDBOX,
    PRODUCTION,
}
