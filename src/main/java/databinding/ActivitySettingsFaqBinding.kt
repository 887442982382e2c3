/*
 * Holds the FAQ screen's root, its bar title and its question list, all looked up once at inflate
 * time. The nested holder classes group the views under the names that callers use.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.peppermove.home.ems.training.R

/** View binding of activity_settings_faq_new: the settings bar and the list of questions. */
class ActivitySettingsFaqBinding(
    private val rootView: LinearLayout,
    val actionBar: ActionBar,
    val flMain: RecyclerHolder
) : ViewBinding {
    /**
     * Returns the narrower LinearLayout type instead of View.
     */
    override fun getRoot(): LinearLayout = rootView

    /** The settings bar's title. */
    class ActionBar(val tvActionBarTitle: TextView)

    /** The questions' list. */
    class RecyclerHolder(val rv: RecyclerView)

    companion object {
        /**
         * Callable from Java as a static method.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySettingsFaqBinding {
            // Inflated with no parent and not attached; the cast fails if the layout's root is not
            // a LinearLayout.
            val root = inflater.inflate(R.layout.activity_settings_faq_new, null, false) as LinearLayout
            // The lookups are not checked, so a missing id fails as a null passed to a non-null
            // parameter.
            return ActivitySettingsFaqBinding(
                root,
                ActionBar(root.findViewById(R.id.tvToolbarTitleSettings)),
                RecyclerHolder(root.findViewById(R.id.compRecyclerFaq))
            )
        }
    }
}
