/*
 * Shows the second survey step, a seek bar whose changes SurveySeekBarListener turns into a
 * caption and the activity's fitness level. onCreateView inflates the layout and captures the host
 * SurveyActivity. onViewCreated then registers the listener, which reads both binding and activity
 * from this fragment.
 */
package survey

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.SeekBarBinding
import com.fenvetix.pepperapp.survey.SurveyActivity
import com.peppermove.home.ems.training.R

class SurveyStep2Fragment : Fragment() {
    val logTag = "Survey2Fragment"
    /**
     * Created on first access by createBinding; LazyThreadSafetyMode.NONE skips locking, so it
     * must only be touched from one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { createBinding<SeekBarBinding>(this) }
    lateinit var activity: SurveyActivity
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The listener reaches back into this fragment on every change, so activity must already
        // be set, which onCreateView does.
        binding.seekBar.setOnSeekBarChangeListener(SurveySeekBarListener(this))
        Log.d(logTag, "FLOW_SUR_ onViewCreated: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(logTag, "FLOW_SUR_ onCreateView: ")
        val v = inflater.inflate(R.layout.fragment_survey_2, container, false)
        activity = getActivity() as SurveyActivity
        return v
    }
}
