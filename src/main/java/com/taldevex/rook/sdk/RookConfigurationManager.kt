package com.taldevex.rook.sdk

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthConnectAvailability
import com.taldevex.rook.sdk.domain.exception.DeviceNotSupportedException
import com.taldevex.rook.sdk.domain.exception.HealthConnectNotInstalledException
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import androidx.health.connect.client.HealthConnectClient
import health.data.AuthorizationManager
import health.data.FlagHolder
import health.data.HealthConnectManager
import health.data.RookServices
import health.data.RookTransmissionManager
import health.data.RookUserManager
import health.data.UploadException
import health.data.uploadUserTimeZone
import health.data.UserTimeZone
import logging.SdkLogger as Log
import java.net.UnknownHostException
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

/**
 * Rook SDK manager that handles the `Rook` instance's information.
 *
 * @property context Android context.
 */
class RookConfigurationManager(
    private val context: Context,
) {
    private val rookUsersManager: RookUserManager by lazy { RookUserManager(context) }
    private val rookHealthConnectManager: HealthConnectManager by lazy { HealthConnectManager(context) }
    private val rookTransmissionManager: RookTransmissionManager by lazy { RookTransmissionManager(context) }
    /**
     * No backing field: the repository is fetched from RookServices on every access, unlike the
     * lazy managers above, which are built once on first use.
     */
    private val configurationRepository get() = RookServices.getInstance(context).repository.value

    private var configuration: RookConfiguration? = null

    private suspend fun initializeLocalUser() {
        try {
            // Source 1 is the Health Connect user and source 2 the Android user, the same
            // numbering createUser and deleteUser use.
            val healthConnectUser = rookUsersManager.userStorage.getUser(1)
            val androidUser = rookUsersManager.userStorage.getUser(2)

            // Nothing is restored in this case; the method only logs and returns normally.
            if (healthConnectUser == null && androidUser == null) {
                Log.e("Local userID not found, call RookConfigurationManager.updateUserID()")
            }

            // Only the Health Connect user is stored: register the Android user and use its ID locally
            if (healthConnectUser != null && androidUser == null) {
                Log.e("Health Connect user found, registering Android user...")
                rookUsersManager.createUser(userId = healthConnectUser.id, dataSource = 2)
                configurationRepository.setDeviceId(healthConnectUser.id)
                rookTransmissionManager.userId = healthConnectUser.id
            }

            // Only the Android user is stored: register the Health Connect user and use its ID locally
            if (androidUser != null && healthConnectUser == null) {
                Log.e("Android user found, registering Health Connect user...")
                rookUsersManager.createUser(userId = androidUser.id, dataSource = 1)
                configurationRepository.setDeviceId(androidUser.id)
                rookTransmissionManager.userId = androidUser.id
            }

            // Both users are stored: restore the local userID from the Health Connect user
            healthConnectUser?.id?.let { healthConnectId ->
                androidUser?.let {
                    Log.e("Health Connect and Android users found, restoring local userID...")
                    configurationRepository.setDeviceId(healthConnectId)
                    rookTransmissionManager.userId = healthConnectId
                }
            }

            Log.e("Restored local userID, a call to RookConfigurationManager.updateUserID() is NOT required")
        } catch (e: Exception) {
            // Errors are logged and swallowed, so initRook still reports success when restoring
            // the local user fails.
            Log.e(e, "Error while initializing local user")
        }
    }

    /**
     * Clear the user ID from the current configuration.
     *
     * **NOTE:** a call to [updateUserID] is required after a call to this method.
     */
    fun clearUserID(): Result<Unit> {
        return try {
            // If a deletion throws, the later steps are skipped and the session stays in place.
            rookUsersManager.userStorage.clearUser(1)
            rookUsersManager.userStorage.clearUser(2)
            configurationRepository.clearSession()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Delete the current user from Rook and clear the local session.
     */
    suspend fun deleteUserFromRook(): Result<Unit> {
        // Safety check
        val session = configurationRepository.isSyncEnabled()
        if (session) return Result.failure(UserNotInitializedException())

        return try {
            // With no stored user ID, `!!` throws NullPointerException, which the catch below
            // returns as a failure.
            val userId = configurationRepository.getUserId()!!
            rookUsersManager.deleteUser(
                userId = userId,
                dataSource = 1,
            )
            rookUsersManager.deleteUser(
                userId = userId,
                dataSource = 2,
            )
            // The session is cleared only after both deletions return; if the second throws, the
            // first deletion has already happened.
            configurationRepository.clearSession()
            Result.success(Unit)
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so it propagates instead of becoming a failed
            // Result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Enable internal logs of the SDK. Useful for testing purposes.
     */
    fun enableLocalLogs() {
        FlagHolder.enabled = true
        Log.logger.run {
            // Adds the default appender only when none exist, so repeated calls do not duplicate
            // log output.
            if (appenders.size < 1) addAppender(Log.DefaultAppender())
        }
    }

    /**
     * Return the current user ID.
     *
     * @return The current user ID.
     */
    fun getUserID(): String? {
        val userId = configurationRepository.getUserId()
        return userId
    }

    /**
     * Initialize the Rook SDK with the configuration given to [setConfiguration].
     *
     * @return A [Result] object if the initialization was successful or not.
     */
    suspend fun initRook(): Result<Unit> {
        return try {
            // A missing configuration returns before any authorization request is made.
            val initOptions = configuration ?: return Result.failure(MissingConfigurationException())

            val authorizationManager = AuthorizationManager.getInstance(context)
            val authorizeResult = authorizationManager.authorize(
                clientId = initOptions.clientUUID,
            )
            // Rethrows an authorization failure into the catches below, so it is mapped like any
            // other error.
            authorizeResult.getOrThrow()

            // The repository is written only after authorization has succeeded.
            with(configurationRepository) {
                setAccessToken(initOptions.clientUUID)
                setUserId(initOptions.secretKey)
                setEnvironment(initOptions.environment)
            }

            Log.e("Rook SDK initialized")

            initializeLocalUser()
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Must be called before initRook, which otherwise fails with MissingConfigurationException.
     */
    fun setConfiguration(configuration: RookConfiguration) {
        this.configuration = configuration
    }

    /**
     * Update current timezone offset for the authenticated user if SDK has been initialized.
     *
     * @return A [Result] object if the user update was successful or not.
     */
    suspend fun syncUserTimeZone(): Result<Unit> {
        val userTimeZone = UserTimeZone(
            timezone = ZoneId.systemDefault().toString(),
            offset = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 3600,
        )

        // `map { }` discards the value of the block so callers get only success or failure.
        return withTransmission {
            it.withAuthorization {
                it.uploadUserTimeZone(userTimeZone.offset, userTimeZone.timezone)
            }
        }.map { }
    }

    /*
     * Manually update the current user ID associated with the Rook SDK.
     */
    suspend fun updateUserID(userID: String): Result<Unit> {
        return try {
            rookUsersManager.createUser(userId = userID, dataSource = 1)
            rookUsersManager.createUser(userId = userID, dataSource = 2)
            // The stored device ID and the transmission manager's user ID are set before the
            // timezone sync below runs.
            configurationRepository.setDeviceId(userID)
            rookTransmissionManager.userId = userID

            Log.e("User registered, updating timezone information...")
            // The timezone result is only logged; updateUserID succeeds even when this sync fails.
            val timezoneResult = syncUserTimeZone()
            val exception = timezoneResult.exceptionOrNull()
            if (exception == null) {
                Log.e("Timezone information updated!")
            } else {
                Log.w("Failed to update timezone information with error: $exception")
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Run [block] with the Health Connect manager if Health Connect is installed.
     *
     * @return The result of [block], or a failure if the SDK or Health Connect is not ready.
     */
    suspend fun <T> withHealthConnect(
        block: suspend (HealthConnectManager) -> T,
    ): Result<T> {
        // Safety check
        val session = configurationRepository.isSyncEnabled()
        // This check runs before the Health Connect status query, so it wins over the availability
        // failures.
        if (session) {
            return Result.failure(UserNotInitializedException())
        }

        // Provider status: 2 means the provider must be installed or updated, 3 means it is available
        val availability = when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
            2 -> HealthConnectAvailability.NOT_INSTALLED
            3 -> HealthConnectAvailability.INSTALLED
            else -> HealthConnectAvailability.NOT_SUPPORTED
        }

        return when (availability) {
            HealthConnectAvailability.INSTALLED -> {
                try {
                    // Any exception from block other than cancellation is returned as a failure
                    // rather than thrown.
                    Result.success(block(rookHealthConnectManager))
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    Result.failure(e)
                }
            }

            HealthConnectAvailability.NOT_INSTALLED -> {
                Result.failure(HealthConnectNotInstalledException())
            }

            else -> {
                Result.failure(DeviceNotSupportedException())
            }
        }
    }

    /**
     * Run [block] with the Rook transmission manager if the SDK has been initialized.
     *
     * @return The result of [block], or a failure if the SDK is not ready or the request failed.
     */
    suspend fun <T> withTransmission(
        block: suspend (RookTransmissionManager) -> T,
    ): Result<T> {
        // Safety check
        val session = configurationRepository.isSyncEnabled()
        if (session) {
            return Result.failure(UserNotInitializedException())
        }

        return try {
            Result.success(block(rookTransmissionManager))
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: UploadException) {
            Result.failure(
                HttpRequestException(
                    code = e.code,
                    message = e.error,
                ),
            )
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
