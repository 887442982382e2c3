/*
 * Lists the days of a weekly plan, labelling each with its day number and styling the label and
 * icon from the day's status code. Every row click goes through ActionClickListener with code 0,
 * which calls onAction(0) on the adapter's listener. WeeklyPlanStyler first resets the label's
 * style, then applies the status style and returns the resource to show as the icon.
 */
package ui.home

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.weekly.ActionListener
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.peppermove.home.ems.training.R

class WeeklyPlanAdapter(val listener: ActionListener?) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * After days is replaced, rows refresh only once the caller sends a notify call.
   */
  var days: List<WeeklyPlannerModel.WeeklyPlanDay> = emptyList()

  override fun getItemCount(): Int {
    return days.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as WeeklyPlanViewHolder
    val workout = days[position]

    // days with status 7 or 8 keep the icon fully opaque
    val showWorkout =
      workout.status == 7 || workout.status == 8
    val icon: Int
    val context = viewHolder.itemView.context
    viewHolder.label.text = context.getString(R.string.day, workout.dayNumber)

    // Resetting color, underline and weight before styling keeps recycled rows from keeping a
    // previous day's look.
    icon = WeeklyPlanViewHolder.WeeklyPlanStyler.applyStatusStyle(viewHolder.label, workout.status)

    viewHolder.icon.setImageResource(icon)

    // For example, status 2 gets the x icon at half alpha, while status 8 gets the done icon at
    // full alpha.
    viewHolder.icon.alpha = if (!showWorkout) 0.5f else 1f
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(viewGroup.context)
    val view = inflater.inflate(R.layout.recycler_item_weekly_plan, viewGroup, false)
    // The listener carries no position, so every row triggers the same action.
    view.setOnClickListener(ActionClickListener(0, this))
    return WeeklyPlanViewHolder(view)
  }

  class WeeklyPlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon = itemView.findViewById<ImageView>(R.id.ivWeeklyPlan)!!
    val label = itemView.findViewById<TextView>(R.id.tvWeeklyPlan)!!

    object WeeklyPlanStyler {
      fun applyStatusStyle(view: TextView?, status: Int): Int {
        view?.setTextColor(ContextCompat.getColor(view.context, R.color.colorTwentyNine))
        // Clearing the underline bit with and plus inv leaves the other paint flags untouched.
        view?.setPaintFlags(view.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
        view?.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL)
        // Statuses 0, 7 and 8 get black, bold, underlined text. Status 7 maps to the empty circle
        // and status 8 to the done icon, and unknown statuses fall to the else branch.
        return when (status) {
          0 -> {
            view?.setPaintFlags(view.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            view?.setTextColor(ContextCompat.getColor(view.context, R.color.colorBlack))
            view?.setTypeface(view.getTypeface(), Typeface.BOLD)
            R.color.colorTraFull
          }
          1 -> WEEK_DAY_CHECKED_RESOURCE
          2 -> R.drawable.ic_weekly_x
          6 -> WEEK_DAY_UNCHECKED_RESOURCE
          7, 8 -> {
            view?.setTypeface(view.getTypeface(), Typeface.BOLD)
            view?.setPaintFlags(view.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            view?.setTextColor(ContextCompat.getColor(view.context, R.color.colorBlack))
            view?.setTypeface(view.getTypeface(), Typeface.BOLD)


            if (status == 7) WEEK_DAY_UNCHECKED_RESOURCE else WEEK_DAY_CHECKED_RESOURCE
          }
          else -> R.color.colorTraFull
        }
      }
    }

    companion object {
      private val WEEK_DAY_UNCHECKED_RESOURCE = R.drawable.ic_weekly_empty_circle
      private val WEEK_DAY_CHECKED_RESOURCE = R.drawable.ic_weekly_done
    }
  }
}
