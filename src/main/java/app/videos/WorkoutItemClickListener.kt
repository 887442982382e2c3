/*
 * Handles taps for two unrelated screens, with type choosing the behaviour. Type 0 reports a
 * favorite-icon tap on a workout card to the WorkoutAdapter's videoClickListener, passing the
 * video id and position. Any other type marks the second answer of a weekly-plan question as
 * chosen and reports it. What target and item must be depends on type, and a mismatch fails at the
 * cast.
 */
package app.videos

import android.view.View
import app.weekly.WeeklyQuestionsAdapter
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.WeeklyPlanQuestion
import com.peppermove.home.ems.training.R
import androidx.core.content.ContextCompat
/**
 * With type 0, target is a WorkoutAdapter and item is a VideoModel. With any other type, target is
 * a QuestionViewHolder and item is its WeeklyQuestionsAdapter.
 */
class WorkoutItemClickListener(
    val position: Int,
    val type: Int,
    val target: Any,
    val item: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Favorite icon of a workout card
            0 -> {
                val adapter = target as WorkoutAdapter
                val video = item as VideoModel
                adapter.videoClickListener.onVideoSelected(video.video_id, position)

            }
            // Second answer of a weekly plan question
            else -> {
                val vh = target as WeeklyQuestionsAdapter.QuestionViewHolder
                val adapter = item as WeeklyQuestionsAdapter
                // Clearing all radio buttons first leaves only the second option highlighted.
                WeeklyQuestionsAdapter.QuestionViewHolder.resetRadioButtons(vh)
                vh.optionText2.setTextColor(
                    ContextCompat.getColor(
                        vh.optionCard2.context,
                        R.color.weekly_red_text
                    )
                )
                vh.radioButton2.setImageResource(R.drawable.ic_radio_button_weekly_activated)
                // Nothing is reported when no listener is set. Index 1 is the second answer, so
                // position 3 reports answers[1] of questions[3].
                adapter.onItemClickListener?.let {
                    val questionId = adapter.questions!![position].questionId!!
                    val selectedAnswer = adapter.questions!![position].answers!![1]
                    it(WeeklyPlanQuestion(questionId, selectedAnswer))
                }
            }
        }
    }
}
