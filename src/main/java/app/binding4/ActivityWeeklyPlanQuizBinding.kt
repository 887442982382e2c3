package app.binding4

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding2.BaseActivity
import app.weeklyplan.BindingProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import databinding.CompNoInternetQuizBinding

/**
 * View binding of activity_weekly_plan_quiz, built by BindingProvider kind 0: the no-connection
 * view, the back and close buttons, the quiz container with its progress and the question pager.
 */
class ActivityWeeklyPlanQuizBinding(
    private val rootView: LinearLayout,
    val errorLayout: CompNoInternetQuizBinding,
    val backButton: FrameLayout,
    val nextButton: ImageView,
    val container: LinearLayout,
    val progressIndicator: LinearProgressIndicator,
    val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** The screen's inflater belongs to the quiz activity, which the provider inflates for. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWeeklyPlanQuizBinding =
            BindingProvider(inflater.context as BaseActivity, 0).invoke() as ActivityWeeklyPlanQuizBinding
    }
}
