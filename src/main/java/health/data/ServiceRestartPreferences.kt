/*
 * Stores whether the steps service should restart on reboot, keeping the flag in a private
 * shared-preferences file.
 */
package health.data

import android.content.Context
import android.content.SharedPreferences

class ServiceRestartPreferences(context: Context) : StepsServicePreferences {
    private val PREF_NAME: String = "RookStepsPreferences"

    val preferences: SharedPreferences =
        context.getSharedPreferences(this.PREF_NAME, Context.MODE_PRIVATE)

    override fun isEnabled(): Boolean {
        // Returns false until setEnabled has stored a value.
        return this.preferences.getBoolean("SHOULD_RESTART_SERVICE_ON_REBOOT", false)
    }

    override fun setEnabled(shouldRestart: Boolean) {
        val editor: SharedPreferences.Editor = this.preferences.edit()
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.putBoolean("SHOULD_RESTART_SERVICE_ON_REBOOT", shouldRestart).apply()
    }
}
