package app.binding4

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.peppermove.home.ems.training.R

/**
 * View binding of activity_settings_profile_training_preference (SettingsProfileTrainingPreferenceActivity):
 * the settings bar's title; the category list and the save/discard buttons are looked up by id.
 */
class TrainingPreferenceBinding(val root: LinearLayout) {
    class Toolbar(val toolbarTitle: TextView)

    val toolbar = Toolbar(root.findViewById(R.id.tvToolbarTitleSettings))

    companion object {
        fun inflate(inflater: LayoutInflater) = TrainingPreferenceBinding(
            inflater.inflate(R.layout.activity_settings_profile_training_preference, null, false) as LinearLayout)
    }
}
