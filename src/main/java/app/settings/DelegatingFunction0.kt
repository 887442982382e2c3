/*
 * A no-argument function whose `kind` picks the action on `target`. Kind 0 inflates the
 * help-and-support screen, finds its toolbar and returns both wrapped in a
 * `ToolbarContainerBinding`. Kind 1 shows the peppers info dialog on a
 * `WorkoutStatisticsActivity`. Any other kind shows the same dialog on whatever activity is given.
 */
package app.settings

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import app.binding4.SettingsToolbarBinding
import app.binding4.ToolbarContainerBinding
import app.dialog.DialogHelper
import com.fenvetix.pepperapp.settings.SettingsHelpAndSupportActivity
import com.fenvetix.pepperapp.statistics.WorkoutStatisticsActivity
import androidx.viewbinding.ViewBindings
import com.peppermove.home.ems.training.R
import app.binding2.BaseActivity

public class DelegatingFunction0(
    val target: BaseActivity?,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when(kind) {
            0 -> {
                // A null target, or a target of another activity type, makes this cast throw.
                val activity: Activity = target as SettingsHelpAndSupportActivity
                // The layout is inflated without a parent, so the root comes back unattached.
                val view = activity.layoutInflater
                    .inflate(R.layout.activity_settings_help_and_support, null, false)
                val toolbarView: View? = ViewBindings.findChildViewById(view, R.id.compToolbarSettingsHelpAndSupport)
                // If the layout lacks the toolbar, this fails at once and names the resource in
                // the message, rather than handing back a binding with a null part.
                if (toolbarView == null) {
                    val resourceName = view.resources
                        .getResourceName(R.id.compToolbarSettingsHelpAndSupport)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val toolbarBinding = SettingsToolbarBinding.bind(toolbarView)
                // The layout's root must be a `LinearLayout`, or this cast throws.
                return ToolbarContainerBinding(view as LinearLayout, toolbarBinding)
            }
            1 -> {
                val activity = target as WorkoutStatisticsActivity
                val title = activity.getString(R.string.peppers_info_title)
                val message = activity.getString(R.string.peppers_info_message)
                DialogHelper.showInfoDialog(activity, title, message, "pepper")
                return Unit
            }
            else -> {
                // Unlike kind 1, a null target is accepted here: nothing is shown and `Unit` is
                // still returned.
                if (target != null) {
                    val title = target.getString(R.string.peppers_info_title)
                    val message = target.getString(R.string.peppers_info_message)
                    DialogHelper.showInfoDialog(target, title, message, "pepper")
                }
                return Unit
            }
        }
    }

}
