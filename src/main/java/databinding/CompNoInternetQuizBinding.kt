package databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The quiz's no-connection view (compNoInternetQuiz): shown when the questions can't load. */
class CompNoInternetQuizBinding(private val rootView: FrameLayout, val errorContainer: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
