/*
 * RecyclerView adapter that shows each string in steps as a numbered row, and shows no rows while
 * steps is null. layoutStyle chooses both the layout and the numbering: 1 uses the view-pager item
 * with a "Step n" label, and any other value uses the list item with a bare number.
 * onCreateViewHolder reads layoutStyle when a holder is made, so changing it later does not affect
 * holders that already exist.
 */
package app.wearables

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peppermove.home.ems.training.R

class StepsAdapter : RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {

    var steps: List<String>? = null
    var layoutStyle = 0

    class StepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.ivWearableText)
        val stepText: TextView = view.findViewById(R.id.tvStepWearable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        return if (layoutStyle == 1) StepViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_pager_item_wearable_step,
                parent,
                false
            )
        )
        else StepViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_wearable_step, parent, false))
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.titleText.text = steps?.get(position)!!

        // Positions start at 0 and the label adds 1, so position 0 reads as the step string
        // followed by " 1" in style 1 and as "1" otherwise.
        if (layoutStyle == 1) {
            holder.stepText.text =
                holder.itemView.context.getString(R.string.step) + " ${position + 1}"
        } else {
            holder.stepText.text = "${position + 1}"
        }

        // Each bind attaches a new StepClickListener with this adapter and the position, replacing
        // the listener from the row's previous use.
        holder.itemView.setOnClickListener(StepClickListener(this, position))
    }

    override fun getItemCount(): Int {
        return steps?.size ?: 0
    }

}
