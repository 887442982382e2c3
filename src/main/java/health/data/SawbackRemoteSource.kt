package health.data

import com.taldevex.rook.sdk.domain.model.DataSource

/** The data sources (authorizers) that a user of the SDK server can connect. */
internal interface SawbackRemoteSource {
    suspend fun serializePayload(basicAuth: String, refreshToken: String, userId: String): Result<List<DataSource>>
}
