/*
 * Handles a tap on a question's first answer. It highlights option 1 and reports the question id
 * with answer 0 to the adapter's callback.
 */
package app.weekly

import android.view.View
import com.fenvetix.pepperapp.models.WeeklyPlanQuestion
import com.peppermove.home.ems.training.R

internal class FirstAnswerClickListener(val position: Int, val holder: WeeklyQuestionsAdapter.QuestionViewHolder, val adapter: WeeklyQuestionsAdapter) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The highlight is applied only when a callback is set, so with no callback the tap
        // changes nothing on screen.
        adapter.onItemClickListener?.let {
            WeeklyQuestionsAdapter.QuestionViewHolder.resetRadioButtons(holder)
            holder.optionText1.setTextColor(holder.optionCard1.context.getColor(R.color.weekly_red_text))
            holder.radioButton1.setImageResource(R.drawable.ic_radio_button_weekly_activated)
            // Throws if the list, the question id or the answers are null, or if the position is
            // out of range.
            it.invoke(WeeklyPlanQuestion(adapter.questions?.get(position)!!.questionId!!,
                adapter.questions?.get(position)?.answers!![0]))
        }
    }
}
