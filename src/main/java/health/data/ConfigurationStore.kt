/*
 * Keeps the SDK's client UUID, secret key, environment and user id in memory and writes each one
 * through to SdkSettings preferences. The client UUID, environment and user id are also mirrored
 * into companion fields that any code can read. Every getter prefers the in-memory value and falls
 * back to preferences, so values stored in an earlier process still resolve.
 */
package health.data

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration

internal class ConfigurationStore(
  private val preferences: SdkSettings
) : SdkSettings2 {

  private var clientUUID: String? = null
  private var secretKey: String? = null
  private var environment: RookEnvironment? = null
  private var userId: String? = null

  /**
   * Stores the argument as the client UUID in memory, in the companion field and in preferences.
   */
  override fun setAccessToken(clientUUID: String) {
    this.clientUUID = clientUUID
    sharedClientUUID = clientUUID
    preferences.setClientUUID(clientUUID)
  }

  /**
   * Stores the argument as the secret key; unlike the other setters, it has no companion mirror.
   */
  override fun setUserId(secretKey: String) {
    this.secretKey = secretKey
    preferences.setSecretKey(secretKey)
  }

  override fun setDeviceId(userID: String) {
    this.userId = userID
    sharedUserId = userID
    preferences.setUserId(userID)
  }

  override fun getConfiguration(): RookConfiguration? {
    val clientId = clientUUID ?: preferences.getClientUUID()
    val secretKey = secretKey ?: preferences.getSecretKey()
    val environment = environment ?: preferences.getEnvironment()
    // Returns null unless all three values resolve from memory or from preferences.
    if (clientId == null || secretKey == null || environment == null) return null
    return RookConfiguration(
      clientUUID = clientId,
      secretKey = secretKey,
      environment = environment
    )
  }

  override fun setEnvironment(rookEnvironment: RookEnvironment) {
    this.environment = rookEnvironment
    sharedEnvironment = rookEnvironment
    preferences.setEnvironment(rookEnvironment)
  }

  override fun getRefreshToken(): String? {
    return clientUUID ?: preferences.getClientUUID()
  }

  override fun getAccessToken(): String? {
    return secretKey ?: preferences.getSecretKey()
  }

  override fun getUserId(): String? {
    return userId ?: preferences.getUserId()
  }

  override fun isSyncEnabled(): Boolean {
    return (userId ?: preferences.getUserId()) == null
  }

  override fun getEnvironment(): RookEnvironment? {
    return environment ?: preferences.getEnvironment()
  }

  /**
   * Clears only the user id; the client UUID, secret key and environment stay stored.
   */
  override fun clearSession() {
    this.userId = null
    sharedUserId = null
    preferences.clearUserId()
  }

  companion object {
    @JvmField
    var sharedUserId: String? = null
    @JvmField
    var sharedClientUUID: String? = null
    @JvmField
    var sharedEnvironment: RookEnvironment? = null
  }
}
