/*
 * Handles a tap on a question's fourth answer. It highlights option 4 and then reports the
 * question id with answer 3 to the adapter's callback.
 */
package app.weekly

import android.view.View
import com.fenvetix.pepperapp.models.WeeklyPlanQuestion
import com.peppermove.home.ems.training.R

internal class FourthAnswerClickListener(val position: Int, val holder: WeeklyQuestionsAdapter.QuestionViewHolder, val adapter: WeeklyQuestionsAdapter) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clears every option first so only the tapped one stays marked.
        WeeklyQuestionsAdapter.QuestionViewHolder.resetRadioButtons(holder)
        holder.optionText4.setTextColor(holder.optionCard4.context.getColor(R.color.weekly_red_text))
        holder.radioButton4.setImageResource(R.drawable.ic_radio_button_weekly_activated)
        // The highlight shows even when no callback is set; only the report is skipped.
        adapter.onItemClickListener?.let {
            // Index 3 needs at least four answers, or the lookup throws.
            it.invoke(WeeklyPlanQuestion(adapter.questions?.get(position)!!.questionId!!,
                adapter.questions?.get(position)?.answers!![3]))
        }
    }
}
