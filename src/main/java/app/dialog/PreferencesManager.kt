/*
 * Wraps SharedPreferences for typed reads and writes. Primitives are read and written directly
 * with debug logging, while lists and objects are stored as Gson JSON under a MemoryKey that pairs
 * the key with the Type used to parse them back. sharedPreferences and editor are lateinit and
 * must both be assigned before any call, and reads only see writes if editor came from the same
 * preferences. Single values are written with commit, which blocks until written, while saveList
 * and saveObject use apply, which writes in the background. The members near the end only forward
 * to these under other names.
 */
package app.dialog

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import java.lang.reflect.Type

class PreferencesManager {
    lateinit var sharedPreferences: SharedPreferences

    lateinit var editor: SharedPreferences.Editor

    /**
     * Reads 100 when the key was never written.
     */
    val batteryLevel: Int
        get() = getInt2("dev_options_battery_level", 100)

    fun getBoolean2(s: String, fltr: Boolean): Boolean = sharedPreferences.getBoolean(s, fltr)


    fun getInt2(s: String, i: Int): Int {
        val res = sharedPreferences.getInt(s, i)
        Log.d("MEMORY_CONTROLLER_", "get int by key: $s = $res ")
        return res
    }

    val isSuitConnected: Boolean
        get() = getBoolean2("dev_options_suit_connected", false)

    fun putBoolean2(s: String, value: Boolean) {
        editor.putBoolean(s, value)
        editor.commit()
    }

    fun putInt2(i: Int, s: String) {
        Log.d("MEMORY_CONTROLLER_", "saveKey: $s with value = $i")
        editor.putInt(s, i)
        editor.commit()
    }

    fun saveHealthConnectStatus(status: Boolean?) {
        putBoolean2("health_connect_feature_status", status ?: false)
    }

    /**
     * Replaces any earlier value under the key with the whole list as one JSON array.
     */
    fun saveList(objectList: ArrayList<*>, memoryKey: MemoryKey) {
        editor.putString(
            memoryKey.key, Gson().toJson(
                objectList
            )
        )
        editor.apply()
        Log.d("MEMORY_CONTROLLER_", "list saved: size; " + objectList.size)
    }

    fun saveObject(`object`: Any?, memoryKey: MemoryKey) {
        editor.putString(memoryKey.key, Gson().toJson(`object`))
        editor.apply()
    }

    /**
     * Returns the stored list, or a new empty list when the key is missing or the JSON parses to
     * null; the parsed value must be an ArrayList, or the cast throws.
     */
    fun getList(memoryKey: MemoryKey): ArrayList<*> {
        val json = sharedPreferences.getString(memoryKey.key, null)
        val activities =
            ArrayList<Any?>()
        if (json != null) {
            val listResult = Gson().fromJson<Any?>(json, memoryKey.type)
            if (listResult != null) {
                val objects =
                    listResult as ArrayList<*>
                Log.d("MEMORY_CONTROLLER_", "getList : " + objects.size)
                return objects
            }
        }
        Log.d("MEMORY_CONTROLLER_", "empty")
        return activities
    }

    /** The stored user, as ObjectHelper.loadUserFromStore reads it (throws when none is stored). */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadUserFromStore(): T =
        common.ObjectHelper.loadUserFromStore(com.fenvetix.pepperapp.models.UserModel.Companion, this) as T

    /**
     * A missing key gives null JSON, for which Gson returns null.
     */
    fun getObject(memoryKey: MemoryKey): Any? {
        val json = sharedPreferences.getString(memoryKey.key, null)
        return Gson().fromJson<Any?>(json, memoryKey.type)
    }

    fun putString2(saveKey: String, value: String) {
        Log.d("ACTIVITY_TRANSITION_", "saveString $value by key $saveKey")
        editor.putString(saveKey, value)
        editor.commit()
    }

    fun getString2(s: String): String? {
        // A missing key reads as an empty string, which questionIds treats as nothing stored.
        val res = sharedPreferences.getString(s, "")
        Log.d("ACTIVITY_TRANSITION_", "getString by key $s $res")
        return res
    }

    val questionIds: ArrayList<Int>?
        get() {
            var intIds: ArrayList<Int>? = null
            val ids = getString2("questions_id_list")

            if (!ids.isNullOrEmpty()) {
                // Parses a list printed like "[4, 7]": brackets and spaces are stripped, then each
                // comma-separated part becomes an Int, giving 4 and 7. The result is null when
                // nothing is stored, and any non-numeric part makes toInt throw.
                val idsForSplit = ids.replace("]", "")
                    .replace("[", "")
                    .replace(" ", "")

                val splitIds: List<String>? = idsForSplit.split(",")
                if (splitIds != null) {
                    intIds = ArrayList()
                    for (str in splitIds) {
                        intIds.add(str.toInt())
                    }
                }
            }

            return intIds
        }

    // The same reads and writes under the names other callers use.
    fun getBoolean(s: String, default: Boolean): Boolean = getBoolean2(s, default)

    fun putBoolean(s: String, value: Boolean) = putBoolean2(s, value)

    fun getInt(s: String, default: Int): Int = getInt2(s, default)

    fun getString(s: String): String? = getString2(s)

    fun putString(saveKey: String, value: String) = putString2(saveKey, value)

    fun getPreferences(): SharedPreferences = sharedPreferences

    fun get(memoryKey: MemoryKey): Any? = getObject(memoryKey)

    @JvmName("getObjectAs")
    inline fun <reified T> getObject(memoryKey: MemoryKey): T? = getObject(memoryKey) as T?

    fun save(`object`: Any?, memoryKey: MemoryKey) = saveObject(`object`, memoryKey)

    fun load(memoryKey: MemoryKey): Any? = getObject(memoryKey)

    /** Reads the object stored under memoryKey as the given class. */
    fun getObjectFromMemory(memoryKey: MemoryKey, type: Class<*>): Any? =
        Gson().fromJson(sharedPreferences.getString(memoryKey.key, null), type)

    fun saveObjectToMemory(`object`: Any?, memoryKey: MemoryKey) = saveObject(`object`, memoryKey)

    fun putStringAgendaToMemory(saveKey: String, value: String) = putString2(saveKey, value)

    fun putBooleanAgendaToMemory(s: String, value: Boolean) = putBoolean2(s, value)

    fun getBooleanFromAgendaMemory(s: String, default: Boolean): Boolean = getBoolean2(s, default)

    /** The "logged_in" flag that SessionRepository.setLoggedIn stores. */
    fun isLoggedIn(): Boolean = getBoolean2("logged_in", false)

    /** Clears the party type screen's info flag once it was shown, as the other "*_info_show" flags are. */
    fun markPartySelectShown() = putBoolean2("party_select_info_show", false)

    /**
     * key names the preferences entry; type is the Gson Type used to parse it back, so it should
     * match what was saved.
     */
    class MemoryKey(val key: String, val type: Type)
}
