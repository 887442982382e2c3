package health.data

import android.content.Context
import com.taldevex.rook.sdk.data.server.model.CreateRookUserSvModel
import com.taldevex.rook.sdk.data.server.model.DeleteUserFromRookSvModel
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import logging.SdkLogger as DebugLogs
import okhttp3.logging.HttpLoggingInterceptor
import java.time.Instant

/**
 * Manages user lifecycle operations within the Rook SDK.
 *
 * This class provides methods to create and delete users associated with the current application.
 * All user operations require a valid and active SDK authorization.
 *
 * @throws SDKNotInitializedException if the SDK is not properly initialized with valid credentials or authorization
 * @throws UploadFailedException if user creation fails due to API errors
 * @throws DeleteUserFailedException if user deletion fails due to API errors
 *
 * @constructor Initializes the RookUserManager with the required context and services
 * @param context The Android context for accessing application resources
 */
internal class RookUserManager(
    private val context: Context
) {

    private val serviceLocator = RookServices(context)

    /**
     * Construction throws when no configuration is stored, so every instance has credentials for
     * the auth header.
     */
    private val configuration =
        serviceLocator.repository.value.getConfiguration()
            ?: throw SDKNotInitializedException()

    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (FlagHolder.enabled) {
            // BODY logs full request and response bodies, so it is enabled only in debug.
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    private val environment = sdkBaseUrl(configuration.environment)
    /**
     * One header built from client UUID and secret key serves both API clients.
     */
    private val authHeader = encodeBasicAuth(
        username = configuration.clientUUID,
        password = configuration.secretKey,
    )

    internal val userStorage = UserPreferences(context)

    private val rookApiUsersClient = RookUsersApiClient(
        environment = environment,
        loggingInterceptor = loggingInterceptor,
    )

    private val apiClient = ApiClient.create(
        environment = environment,
        authHeader = authHeader,
    )

    /**
     * Suspends the current coroutine until the user is deleted from Rook servers and local preferences.
     * @throws DeleteUserFailedException if the user could not be deleted from Rook servers
     */
    suspend fun deleteUser(userId: String, dataSource: DataSourceType) {
        val authorization = AuthorizationManager.getInstance(context)
            .getLocalAuthorization()

        // An authorization expiring exactly now counts as expired, and this check runs before any
        // network call.
        if (!Instant.now().isBefore(authorization.usersExpDate))
            throw SDKNotInitializedException()

        val user = RookUser(userId, dataSource)
        val body = DeleteUserFromRookSvModel(dataSource.toApiValue())

        val response = rookApiUsersClient.usersApi.revokeAuth(
            authHeader,
            "application/json",
            userId,
            body,
        )

        // Only status 200 counts as success, and the local user is cleared only after the server
        // confirms.
        if (response.code() != 200) {
            val errorMessage = response.errorText()
            DebugLogs.e("Failed to delete user: $user with error: $errorMessage")
            throw DeleteUserFailedException(response.code(), errorMessage)
        }
        DebugLogs.i("User: $user was deleted from rook servers")
        val userDeleted = userStorage.clearUser(user.type)
        DebugLogs.i("User: $user was deleted from preferences? $userDeleted")
    }

    /**
     * Registers a new user in Rook servers and persists it locally. If a user with the same
     * [userId] is already registered locally, the stored user is returned without making a network call.
     *
     * @throws UploadFailedException if the user could not be registered in Rook servers
     */
    suspend fun createUser(userId: String, dataSource: DataSourceType): RookUser {
        val authorization = AuthorizationManager.getInstance(context)
            .getLocalAuthorization()

        if (!Instant.now().isBefore(authorization.usersExpDate))
            throw SDKNotInitializedException()

        // A stored user with a different ID for this data source is registered anew and its stored
        // ID is overwritten below.
        val localUser = userStorage.getUser(dataSource)
        if (localUser != null && localUser.id == userId) {
            DebugLogs.i("There is a user with the same ID, returning local user...")
            return localUser
        }
        val user = RookUser(userId, dataSource)
        val body = CreateRookUserSvModel(userId, dataSource.toApiValue())

        val response = rookApiUsersClient.usersApi.createUser(
            authHeader,
            "application/json",
            body,
        )
        if (!response.isSuccessful) {
            val errorMessage = response.errorText()
            DebugLogs.e("Failed to register userID: $user with error: $errorMessage")
            throw UploadFailedException(response.code(), errorMessage)
        }

        DebugLogs.i("User: $user was registered successfully")
        // commit() writes synchronously and its result is only logged. The key holds one user per
        // data source.
        val userSaved = userStorage.preferences.edit()
            .putString("ROOK_USER_" + user.type.toPreferenceKey(), user.id)
            .commit()
        DebugLogs.i("User: $user was saved successfully? $userSaved")
        // This runs after registration and the local save, so if it throws, the user is already
        // registered and stored.
        apiClient.changeDataSourceStatus(userId, dataSource, true)

        return user
    }
}
