/*
 * Robolectric tests of the battery allow-list that ServiceProvider.provideAuthRepository returns.
 * With nothing stored, names are checked against the bundled list. Once a list is saved in user
 * storage under BatteryWhitelist.batteriesKey, that list decides instead.
 */
package api

import backend.BackendServer
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.BatteryModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which suit batteries may connect: R.raw.batteries_whitelist until the server's list is stored. */
@RunWith(RobolectricTestRunner::class)
class BatteryWhitelistTest {
    companion object {
        /** App.onCreate, which runs first, reaches the backend: the stand-in is up before it. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun bundledListDecidesWhileNoListIsStored() {
        val whitelist = ServiceProvider.provideAuthRepository()
        assertTrue(whitelist.isAllowedBattery("EMS_A001"))
        assertFalse(whitelist.isAllowedBattery("EMS_B777"))
        // Passes only if the bundled list holds this name as well.
        assertTrue(whitelist.isAllowedBattery("Pepper 7"))
    }

    @Test
    fun storedListReplacesTheBundledOne() {
        // The saved list reverses the bundled outcome for both names, so a pass shows that the
        // stored list replaced the bundled one. EMS_A001 is still in the list but has type "3" and
        // is expected to be refused, so the entry's type decides as well as its presence.
        ServiceProvider.provideUserStorage().saveList(
            arrayListOf(BatteryModel.Battery(battery = "EMS_B777", type = "1"), BatteryModel.Battery(battery = "EMS_A001", type = "3")),
            BatteryWhitelist.batteriesKey
        )
        val whitelist = ServiceProvider.provideAuthRepository()
        assertTrue(whitelist.isAllowedBattery("EMS_B777"))
        assertFalse(whitelist.isAllowedBattery("EMS_A001"))
    }
}
