package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/**
 * View binding of activity_settings: the title bar and the list of settings entries (each calls its
 * btn...Clicked method of SettingsActivity through android:onClick), above the bottom menu.
 */
class ActivitySettingsBinding(
    private val rootView: LinearLayout,
    val flMain: TitleBar
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The settings title bar. */
    class TitleBar(val root: LinearLayout, val tvAppContentTitle: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingsBinding {
            val root = inflater.inflate(R.layout.activity_settings, null, false) as LinearLayout
            val bar = root.findViewById<LinearLayout>(R.id.flMain)
            return ActivitySettingsBinding(root, TitleBar(bar, bar.findViewById(R.id.tvAppContentTitle)))
        }
    }
}
