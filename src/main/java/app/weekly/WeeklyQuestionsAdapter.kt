/*
 * Shows weekly plan questions as list rows, each with the question text and up to four answer
 * cards. onCreateViewHolder inflates a row and QuestionViewHolder looks up its views once.
 * onBindViewHolder then fills the text, shows or hides each card by the number of answers, and
 * gives every card a fresh click listener holding the position, the holder and this adapter. The
 * questions list is a plain field, so replacing it does not refresh the RecyclerView on its own.
 * resetRadioButtons puts all four indicator images and option texts back to their deactivated
 * look.
 */
package app.weekly

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.videos.WorkoutItemClickListener
import com.fenvetix.pepperapp.models.WeeklyPlanQuestion
import com.fenvetix.pepperapp.models.WeeklyQuestionsModel
import com.google.android.material.card.MaterialCardView
import com.peppermove.home.ems.training.R

class WeeklyQuestionsAdapter : RecyclerView.Adapter<WeeklyQuestionsAdapter.QuestionViewHolder>() {

    /**
     * Null stands for an empty list: getItemCount then reports 0, so onBindViewHolder is only
     * reached while this is set.
     */
    var questions: List<WeeklyQuestionsModel.Data>? = null
    var onItemClickListener: ((WeeklyPlanQuestion) -> Unit)? = null

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions!![position]

        holder.questionTextView.text = question.question

        // Show one answer per option card and hide the cards without an answer
        val optionTexts = holder.optionViews.size

        for (index in 0 until optionTexts) {
            val card = holder.optionViews[index].first
            val text = holder.optionViews[index].second

            // Example: with two answers, cards 0 and 1 show answers[0] and answers[1] and cards 2
            // and 3 are GONE; answers past the fourth are never shown.
            if (index < question.answers.size) {
                card.visibility = View.VISIBLE
                text.text = question.answers[index].answer
            } else {
                card.visibility = View.GONE
            }

        }

        // Listeners are replaced on every bind because rows are recycled, so each one captures the
        // position now bound to this holder rather than an earlier one.
        holder.optionCard1.setOnClickListener(FirstAnswerClickListener(position, holder, this@WeeklyQuestionsAdapter))
        holder.optionCard2.setOnClickListener(WorkoutItemClickListener(position, 1, holder, this@WeeklyQuestionsAdapter))
        holder.optionCard3.setOnClickListener(ThirdAnswerClickListener(position, holder, this@WeeklyQuestionsAdapter))
        holder.optionCard4.setOnClickListener(FourthAnswerClickListener(position, holder, this@WeeklyQuestionsAdapter))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(R.layout.recycler_weekly_plan_quest, parent, false)

        return QuestionViewHolder(view)
    }

    /**
     * Looks up every view of a row once, so binding does no findViewById calls; the numbers 1 to 4
     * in the field names line up across indicator, text and card.
     */
    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionTextView: TextView = itemView.findViewById(R.id.questionTextView)
        val radioButton1: ImageView = itemView.findViewById(R.id.ivWeekly1CustomRadioButton)
        val radioButton2: ImageView = itemView.findViewById(R.id.ivWeekly2CustomRadioButton)
        val radioButton3: ImageView = itemView.findViewById(R.id.ivWeekly3CustomRadioButton)
        val radioButton4: ImageView = itemView.findViewById(R.id.ivWeekly4CustomRadioButton)
        val optionText1: TextView = itemView.findViewById(R.id.tvWeekly1CustomRadioButton)
        val optionText2: TextView = itemView.findViewById(R.id.tvWeekly2CustomRadioButton)
        val optionText3: TextView = itemView.findViewById(R.id.tvWeekly3CustomRadioButton)
        val optionText4: TextView = itemView.findViewById(R.id.tvWeekly4CustomRadioButton)
        val optionCard1: MaterialCardView = itemView.findViewById(R.id.clWeekly1CustomRadioButton)
        val optionCard2: MaterialCardView = itemView.findViewById(R.id.clWeekly2CustomRadioButton)
        val optionCard3: MaterialCardView = itemView.findViewById(R.id.clWeekly3CustomRadioButton)
        val optionCard4: MaterialCardView = itemView.findViewById(R.id.clWeekly4CustomRadioButton)

        /**
         * Index i pairs the card and text for answers[i], which is the order onBindViewHolder
         * relies on when it shows or hides cards.
         */
        val optionViews = listOf(
            optionCard1 to optionText1,
            optionCard2 to optionText2,
            optionCard3 to optionText3,
            optionCard4 to optionText4
        )

        companion object {

            // Sets all four indicators to the deactivated drawable and all four texts to the
            // weekly black colour, each colour resolved from its own card's context; it only
            // changes visuals of one row and touches no data.
            @SuppressLint("ResourceAsColor")
            fun resetRadioButtons(holder: QuestionViewHolder) {
                holder.radioButton1.setImageResource(R.drawable.ic_radio_button_weekly_deactivated)
                holder.radioButton2.setImageResource(R.drawable.ic_radio_button_weekly_deactivated)
                holder.radioButton3.setImageResource(R.drawable.ic_radio_button_weekly_deactivated)
                holder.radioButton4.setImageResource(R.drawable.ic_radio_button_weekly_deactivated)

                holder.optionText1.setTextColor(ContextCompat.getColor(holder.optionCard1.context, R.color.weekly_black_text))
                holder.optionText2.setTextColor(ContextCompat.getColor(holder.optionCard2.context, R.color.weekly_black_text))
                holder.optionText3.setTextColor(ContextCompat.getColor(holder.optionCard3.context, R.color.weekly_black_text))
                holder.optionText4.setTextColor(ContextCompat.getColor(holder.optionCard4.context, R.color.weekly_black_text))
            }
        }
    }
}
