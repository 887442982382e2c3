package health.data

import java.time.Instant

/**
 * The expiry dates of the three permissions the client holds: users, transmission and Health
 * Connect.
 */
data class AuthorizationStatus(
    val usersExpDate: Instant,
    val transmissionExpDate: Instant,
    val healthConnectExpDate: Instant,
) {
    /** True while none of the three dates has been reached. */
    fun isValid(): Boolean {
        val now = Instant.now()
        return now.isBefore(usersExpDate) && now.isBefore(transmissionExpDate) &&
            now.isBefore(healthConnectExpDate)
    }
}
