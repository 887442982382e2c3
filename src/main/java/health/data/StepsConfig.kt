package health.data

import com.peppermove.home.ems.training.R

/**
 * Icon, title and content of the steps service's notification, read from the app's manifest
 * metadata; the single-argument form takes the SDK's defaults.
 */
data class StepsConfig(val icon: Int, val title: Int, val content: Int) {
    constructor(@Suppress("UNUSED_PARAMETER") value: Int) :
        this(R.drawable.auto_sync_default_icon, R.string.steps_default_title, R.string.steps_default_content)
}
