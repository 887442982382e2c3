package app.binding4

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding2.BaseActivity
import app.nordenex.listeners.CheckBindingFactory
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of activity_creating_weekly_plan, built by CheckBindingFactory kind 1: the progress
 * circle with its percentage and the three steps (goals, lifestyle, ready) that tick off as the
 * plan is built.
 */
class CreatingWeeklyPlanBinding(
    private val rootView: ConstraintLayout,
    @JvmField val firstStepCheck: ImageView,
    @JvmField val thirdStepCheck: ImageView,
    @JvmField val secondStepCheck: ImageView,
    @JvmField val progressIndicator: CircularProgressIndicator,
    @JvmField val percentText: TextView,
    @JvmField val firstStepText: TextView,
    @JvmField val secondStepText: TextView,
    @JvmField val thirdStepText: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** The screen's inflater belongs to the activity, which the factory inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CreatingWeeklyPlanBinding =
            CheckBindingFactory(inflater.context as BaseActivity, 1).invoke() as CreatingWeeklyPlanBinding
    }
}
