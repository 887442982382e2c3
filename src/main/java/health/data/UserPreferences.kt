/*
 * Stores one user id per user type in a private shared preferences file. Each id can be read back
 * as a RookUser or removed.
 */
package health.data

import android.content.Context
import android.content.SharedPreferences
import usertype.UserTypes

class UserPreferences(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUser(userType: Int): RookUser? {
        // getUser and clearUser must build this same key to reach the same entry.
        val userKey = "ROOK_USER_" + UserTypes.nameOf(userType)
        val userValue = preferences.getString(userKey, null)
        return userValue?.let { RookUser(it, userType) }
    }

    fun clearUser(userType: Int): Boolean {
        // commit writes synchronously and returns whether the removal was saved.
        return preferences.edit().remove("ROOK_USER_" + UserTypes.nameOf(userType)).commit()
    }

    companion object {
        private const val PREFERENCES_NAME = "rook_users_preferences"
    }
}
