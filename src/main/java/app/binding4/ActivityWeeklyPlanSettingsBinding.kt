package app.binding4

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import app.binding2.ActivityBindingProvider
import app.binding2.BaseActivity

/**
 * View binding of activity_renew_weekly_plan (the plan's settings), built by ActivityBindingProvider
 * kind 1: the auto-renew label and switch, create-new and end-plan buttons, and the back button.
 */
class ActivityWeeklyPlanSettingsBinding(
    private val rootView: LinearLayout,
    val planInfoButton: TextView,
    val createPlanButton: LinearLayout,
    val actionButton: LinearLayout,
    val settingsButton: ImageView,
    val planSwitch: SwitchCompat
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** The screen's inflater belongs to the settings activity, which the provider inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWeeklyPlanSettingsBinding =
            ActivityBindingProvider(inflater.context as BaseActivity, 1).invoke() as ActivityWeeklyPlanSettingsBinding
    }
}
