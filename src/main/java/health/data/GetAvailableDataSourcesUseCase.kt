package health.data

import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.DataSource
import java.util.concurrent.CancellationException

/**
 * Use case for retrieving the list of available data sources.
 */
internal class GetAvailableDataSourcesUseCase(
    private val rookServiceLocator: RookServices
) {
    /**
     * Retrieves all available data sources.
     *
     * Fails with [SDKNotInitializedException] if the SDK credentials are missing and with
     * [UserNotInitializedException] if no user is set.
     *
     * @return Result containing list of DataSource objects
     */
    suspend fun getAvailableDataSources(): Result<List<DataSource>> {
        // Every failure, including a missing token or user, is returned as Result.failure instead
        // of being thrown.
        return try {
            val refreshToken = rookServiceLocator.repository
                .value
                .getRefreshToken()
            val accessToken = rookServiceLocator.repository
                .value
                .getAccessToken()
            val userId = rookServiceLocator.repository
                .value
                .getUserId()

            // Tokens are checked before the user, so with neither set the caller gets
            // SDKNotInitializedException.
            if (refreshToken == null || accessToken == null) {
                throw SDKNotInitializedException()
            }

            if (userId == null) {
                throw UserNotInitializedException()
            }

            return rookServiceLocator.remoteSource
                .value
                .serializePayload(
                    basicAuth = encodeBasicAuth(refreshToken, accessToken),
                    refreshToken = refreshToken,
                    userId = userId,
                )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting a failed
            // Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
