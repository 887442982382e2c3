/*
 * Fetches the user's data sources from AuthorizersApi and converts each one into a DataSource,
 * returning the list as a Result. Failures become Result.failure, while cancellation is rethrown
 * so it still propagates.
 */
package health.data

import com.taldevex.rook.sdk.domain.model.DataSource
import java.util.concurrent.CancellationException

internal class SleepRemoteSource(
    private val authorizersApi: AuthorizersApi,
): SawbackRemoteSource {
    override suspend fun serializePayload(
        authorization: String,
        clientUUID: String,
        userId: String,
    ): Result<List<DataSource>> {
        return try {
            // A null body, which Retrofit returns for an unsuccessful response, makes
            // requireNotNull throw, and the catch turns that into a failure.
            requireNotNull(
                authorizersApi
                    .fetchAuthorizers(authorization, "application/json", userId, clientUUID)
                    .body()
            )
                .dataSources.map {
                    DataSource(it.name, it.description, it.image, it.connected, it.authorizationUrl)
                }
                .runCatching { this }
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }
}
