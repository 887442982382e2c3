package com.taldevex.rook.sdk.domain.model

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * The client configuration of the SDK
 *
 * @property clientUUID The generated client UUID
 * @property secretKey The generated secret key
 * @property environment The environment of the API
 * @constructor creates the configuration
 */
public data class RookConfiguration(
    @get:JvmName("getClientUUID")
    public val clientUUID: String,
    @get:JvmName("getSecretKey")
    public val secretKey: String,
    @get:JvmName("getEnvironment")
    public val environment: RookEnvironment
)
