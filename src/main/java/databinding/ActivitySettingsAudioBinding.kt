package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_settings_audio: the settings bar, the audio-cue switch and its note. */
class ActivitySettingsAudioBinding(
    private val rootView: LinearLayout,
    val actionBar: ActionBar,
    val switchAudioNotifications: SwitchCompat,
    val tvfefs: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The settings bar: its title (the back icon calls btnToolbarSettingsBackClicked). */
    class ActionBar(val tvActionBarTitle: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingsAudioBinding {
            val root = inflater.inflate(R.layout.activity_settings_audio, null, false) as LinearLayout
            return ActivitySettingsAudioBinding(
                root,
                ActionBar(root.findViewById(R.id.tvToolbarTitleSettings)),
                root.findViewById(R.id.switchAudioNotifications),
                root.findViewById(R.id.tvfefs)
            )
        }
    }
}
