package com.taldevex.rook.sdk.domain.model

/**
 * A data source that provides information about the user's health
 *
 * @property name The name of the data source
 * @property description The description of the data source
 * @property image The image of the data source
 * @property connected The connected state of the data source
 * @property authorizationUrl The authorization url of the data source
 * @constructor creates a data source instance
 */
public data class DataSource(
    @get:JvmName("getName")
    public val name: String,
    @get:JvmName("getDescription")
    public val description: String,
    @get:JvmName("getImage")
    public val image: String,
    @get:JvmName("getConnected")
    public val connected: Boolean,
    @get:JvmName("getAuthorizationUrl")
    public val authorizationUrl: String?
)
