package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding4.BottomMenuBinding
import app.binding4.ContentBinding2
import com.peppermove.home.ems.training.R

/**
 * The binding of activity_categories_offline: the toolbar icon (configSection), the list of the
 * offline workouts with its swipe-refresh layout (presetSection), the frame shown while the list is
 * empty (contentFrame) and the bottom menu.
 */
class ActivityCategoriesOfflineBinding(
    val root: View,
    val configSection: ConfigSection,
    val presetSection: PresetSection,
    val contentFrame: View,
    val bottomMenu: BottomMenuBinding
) {
    class ConfigSection(val root: ImageView)

    class PresetSection(val swipeRefresh: View, val recyclerPair: Any)

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityCategoriesOfflineBinding {
            val root = inflater.inflate(R.layout.activity_categories_offline, null, false)
            val recyclerView = required<RecyclerView>(root, R.id.recyclerView)
            return ActivityCategoriesOfflineBinding(
                root,
                ConfigSection(required(root, R.id.ivToolbarOfflineIcon)),
                PresetSection(required(root, R.id.swipeRefresh), ContentBinding2(recyclerView, recyclerView)),
                required(root, R.id.contentFrame),
                BottomMenuBinding.bind(required(root, R.id.bottomBar))
            )
        }

        private fun <T : View> required(parent: View, id: Int): T =
            parent.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
