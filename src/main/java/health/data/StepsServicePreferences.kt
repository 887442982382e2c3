package health.data

/** Whether the steps service is enabled (and so restarted after a reboot). */
interface StepsServicePreferences {
    fun isEnabled(): Boolean

    fun setEnabled(shouldRestart: Boolean)
}
