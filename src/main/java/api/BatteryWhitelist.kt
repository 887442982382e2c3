package api

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.BatteryModel
import com.google.gson.reflect.TypeToken
import com.peppermove.home.ems.training.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import app.dialog.PreferencesManager
import api.ApiService

/**
 * Checks whether the battery of the connected device is compatible.
 */
class BatteryWhitelist(private val callback: ApiService?) {
	private val whitelist: ArrayList<String>
	private val store: PreferencesManager = ServiceProvider.provideUserStorage()

	companion object {
		val batteriesKey = PreferencesManager.MemoryKey(
			"memory_key_batteries_list",
			object : TypeToken<List<BatteryModel.Battery>>() {}.type
		)
	}

	init {
		val inputStream = ServiceProvider.provideAppContext().resources.openRawResource(R.raw.batteries_whitelist)
		val br = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
		var line: String?

		whitelist = ArrayList()
		// A read error stops loading, and entries added before it stay in the whitelist.
		try {
			while (br.readLine().also { line = it } != null) {
				// Only the first ";"-separated field is kept as the battery name.
				val (name) = line!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
				whitelist.add(name)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			runCatching { br.close() }
		}
	}

	/**
	 * Sends the boolean for whether the battery installed in the connected device is on the whitelist or not.
	 *
	 * @param batteryId The battery name of the connected device.
	 * @return [Boolean] The value of whether the battery is allowed or not.
	 */
	fun isAllowedBattery(batteryId: String): Boolean {
		// Names starting with "Pepper" (case-sensitive) are allowed without consulting either
		// list.
		if (batteryId.startsWith("Pepper", false)) {
			return true
		}

		val batteries = store.getList(batteriesKey) as List<BatteryModel.Battery>

		// The bundled whitelist applies only while the stored list is empty. Once any stored entry
		// exists, only an exact, case-sensitive name match with type "1" allows the battery, even
		// if the bundled file lists it.
		return if (batteries.isEmpty()) {
			whitelist.contains(batteryId)
		} else {
			batteries.firstOrNull {
				it.battery.equals(batteryId, false) &&
					it.type.equals("1", false)
			} != null
		}
	}

	/**
	 * Lets the callee know whether the battery currently installed in the connected device is considered to be a
	 * type 2 battery or not. When no stored battery list is available, every battery counts as type 2.
	 *
	 * @return [Boolean] The value of whether this device is connected to a type 2 battery or not.
	 */
	fun isTypeTwoBattery(): Boolean {
		// No connected device or no BLE name means false.
		val device = App.application.connectedDevice ?: return false
		val batteryId = device.bleName ?: return false

		val batteries = store.getList(batteriesKey) as List<BatteryModel.Battery>

		// With no stored list, every connected battery counts as type 2.
		return if (batteries.isEmpty()) {
			true
		} else {
			batteries.firstOrNull {
				it.battery.equals(batteryId, false) &&
					it.type.equals("2", false)
			} != null
		}
	}

	/**
	 * Lets the callee know whether the battery currently installed in the connected device is allowed and not
	 * listed as a type 3 battery.
	 *
	 * @return [Boolean] True if the battery is allowed and has no type 3 entry in the stored battery list.
	 */
	fun isTypeThreeAllowed(): Boolean {
		val device = App.application.connectedDevice ?: return false
		val batteryId = device.bleName ?: return false
		if (!isAllowedBattery(batteryId)) {
			return false
		}

		val batteries = store.getList(batteriesKey) as List<BatteryModel.Battery>

		// Only a stored type "3" entry with the same name blocks the battery, so a name that is
		// absent or has no stored list passes.
		return batteries.firstOrNull {
			it.battery.equals(batteryId, false) &&
				it.type.equals("3", false)
		} == null
	}
}
