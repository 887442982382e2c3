/*
 * Stores the SDK's user id, secret key, client UUID and environment in encrypted shared
 * preferences. Each getter and setter wraps its single preference access in a try block. On any
 * exception it removes that key through clearCorruptedKey, so a getter returns null and a setter
 * returns normally instead of throwing. Writes go through apply, so they are queued to disk rather
 * than finished when the setter returns.
 */
package health.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import logging.SdkLogger as Logger

class SecureSessionStore(context: Context) : SdkSettings {

    /**
     * Preference names are encrypted with AES256-SIV, which is deterministic, so the same name
     * always maps to the same stored key. Values are encrypted with AES256-GCM under a master key
     * kept in the Android Keystore. Exceptions here are not caught, so constructing the store can
     * throw.
     */
    private val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        "RCP",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    override fun clearUserId() {
        try {
            prefs.edit().remove("USER_ID").apply()
        } catch (e: Exception) {
            clearCorruptedKey("USER_ID")
        }
    }

    override fun setUserId(userID: String) {
        try {
            prefs.edit().putString("USER_ID", userID).apply()
        } catch (e: Exception) {
            // When the write fails, the earlier value is also removed, so getUserId then returns
            // null rather than the previous id.
            clearCorruptedKey("USER_ID")
        }
    }

    /**
     * Null means either the key was never set or its value could not be read and has been removed;
     * callers cannot tell the two apart.
     */
    override fun getSecretKey(): String? {
        var secretKey: String? = null
        try {
            secretKey = prefs.getString("SECRET_KEY", null)
        } catch (e: Exception) {
            clearCorruptedKey("SECRET_KEY")
        }
        return secretKey
    }

    override fun getUserId(): String? {
        var userId: String? = null
        try {
            userId = prefs.getString("USER_ID", null)
        } catch (e: Exception) {
            clearCorruptedKey("USER_ID")
        }
        return userId
    }

    override fun getClientUUID(): String? {
        var clientUUID: String? = null
        try {
            clientUUID = prefs.getString("CLIENT_UUID", null)
        } catch (e: Exception) {
            clearCorruptedKey("CLIENT_UUID")
        }
        return clientUUID
    }

    override fun setClientUUID(clientUUID: String) {
        try {
            prefs.edit().putString("CLIENT_UUID", clientUUID).apply()
        } catch (e: Exception) {
            clearCorruptedKey("CLIENT_UUID")
        }
    }

    // Removes a value that could not be read or written, e.g. after the key set changed
    fun clearCorruptedKey(key: String) {
        Logger.warning("Key $key may be corrupted. Clearing it...")
        // A failure here is only logged, not rethrown, so the callers' catch blocks end without a
        // second exception.
        try {
            prefs.edit().remove(key).apply()
        } catch (e: Exception) {
            Logger.error("Error clearing corrupted key: $key")
        }
    }

    override fun getEnvironment(): RookEnvironment? {
        return try {
            val name = prefs.getString("ENVIRONMENT", null)
            // The name written by setEnvironment is mapped back with valueOf, which throws for a
            // name that matches no constant. That case lands in the catch, which clears the key
            // and returns null.
            if (name != null) RookEnvironment.valueOf(name) else null
        } catch (e: Exception) {
            clearCorruptedKey("ENVIRONMENT")
            null
        }
    }

    override fun setSecretKey(secretKey: String) {
        try {
            prefs.edit().putString("SECRET_KEY", secretKey).apply()
        } catch (e: Exception) {
            clearCorruptedKey("SECRET_KEY")
        }
    }

    override fun setEnvironment(rookEnvironment: RookEnvironment) {
        try {
            // The constant's name is stored, not its ordinal, so reordering the enum does not
            // change what getEnvironment reads back.
            prefs.edit().putString("ENVIRONMENT", rookEnvironment.name).apply()
        } catch (e: Exception) {
            clearCorruptedKey("ENVIRONMENT")
        }
    }
}
