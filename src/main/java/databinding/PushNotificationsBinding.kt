/*
 * Holds the push-notification settings screen's root, its bar title, its switch and its details
 * block, each found once when the layout is inflated.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_settings_push_notifications: the settings bar, the switch and its details. */
class PushNotificationsBinding(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val notificationsSwitch: SwitchCompat,
    val detailsContainer: LinearLayout
) : ViewBinding {
    /**
     * Returns the narrower LinearLayout type instead of View.
     */
    override fun getRoot(): LinearLayout = rootView

    /** The settings bar's title. */
    class Toolbar(val tvToolbarTitleSettings: TextView)

    companion object {
        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PushNotificationsBinding {
            // Inflated with no parent and not attached; the cast fails if the layout's root is not
            // a LinearLayout.
            val root = inflater.inflate(R.layout.activity_settings_push_notifications, null, false) as LinearLayout
            // The lookups are not checked. A missing id reaches a non-null parameter as null and
            // throws during construction.
            return PushNotificationsBinding(
                root,
                Toolbar(root.findViewById(R.id.tvToolbarTitleSettings)),
                root.findViewById(R.id.notificationsSwitch),
                root.findViewById(R.id.detailsContainer)
            )
        }
    }
}
