/*
 * Turns SurveyStep2Fragment's seek bar position into a caption shown only at its two ends and into
 * the host activity's fitnessLevel.
 */
package survey

import android.widget.SeekBar
import com.peppermove.home.ems.training.R

class SurveySeekBarListener(private val fragment: SurveyStep2Fragment) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Only progress 0 and 9 get caption text, and every value between clears the label. With
        // no context, getString is skipped and the label receives null.
        when (progress) {
            0 -> {
                fragment.binding.label.text =
                    fragment.context?.getString(R.string.fragment_survey_step_2_i_love_my_couch)
            }
            9 -> {
                fragment.binding.label.text =
                    fragment.context?.getString(R.string.fragment_survey_step_2_marathon_is_my_warmup)
            }
            else -> {
                fragment.binding.label.text = ""
            }
        }

        // Runs on every change, whether from the user or from code, and stores one more than the
        // progress: 0 becomes 1 and 9 becomes 10.
        fragment.activity.fitnessLevel = (progress + 1)

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
