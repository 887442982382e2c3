/*
 * Robolectric tests of PreferencesManager. Each manager() call builds a new instance on the same
 * "app" SharedPreferences file, so values written through one instance are read back through
 * another.
 */
package app.dialog

import android.content.Context
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's store of lists and flags over SharedPreferences, read back by a new manager as after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesManagerTest {
    /**
     * The preferences and their editor are assigned directly, because the test application is a
     * plain android.app.Application.
     */
    private fun manager() = PreferencesManager().apply {
        sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    @Test
    fun listsAndFlagsSurviveANewManager() {
        val key = PreferencesManager.MemoryKey("videos_offline", object : TypeToken<ArrayList<Int>>() {}.type)
        // A key that was never saved reads back as an empty list rather than null.
        assertEquals(arrayListOf<Any>(), manager().getList(key))
        manager().saveList(arrayListOf(3, 7, 12), key)
        manager().putBoolean2("dev_options_suit_connected", true)

        val restarted = manager()
        assertEquals(arrayListOf(3, 7, 12), restarted.getList(key))
        // isSuitConnected reflects the flag that putBoolean2 stored. batteryLevel was never
        // written and gives 100.
        assertEquals(true, restarted.isSuitConnected)
        assertEquals(100, restarted.batteryLevel)
    }

    @Test
    fun questionIdsAreParsedFromTheStoredList() {
        // The ids are stored as the text "[3, 7, 12]", and questionIds is expected to return them
        // parsed as integers.
        manager().putString2("questions_id_list", "[3, 7, 12]")
        assertEquals(arrayListOf(3, 7, 12), manager().questionIds)
    }
}
