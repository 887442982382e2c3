/*
 * Lists FAQ entries in a RecyclerView, reading from the searchable base adapter's filtered list.
 * `onCreateViewHolder` inflates one item layout and stores its question, answer and ordinal
 * TextViews in a `FaqViewHolder`. `onBindViewHolder` then fills these views from the `FaqModel` at
 * the filtered position and tints the ordinal number. Taps on items are ignored.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.fenvetix.pepperapp.models.FaqModel
import com.peppermove.home.ems.training.R
import app.binding2.BaseActivity
import compat.DeviceInfo
import ui.search.BaseRecyclerViewHolder
import ui.search.SearchableAdapter

class FaqAdapter(activity: BaseActivity,
                 items: Collection<*>) : SearchableAdapter(activity, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.recycler_item_faq, parent, false)

        val holder = FaqViewHolder(itemView)

        val parentFrame: FrameLayout = itemView.findViewById(R.id.ffFaqWrapper)

        val itemView1 = itemView
        // These lateinit views are set before the holder is returned, so binding can read them; if
        // an id is missing from the layout, the assignment throws.
        holder.questionView = itemView1.findViewById(R.id.tvFaqQuestion)
        val itemView2 = itemView
        holder.answerView = itemView2.findViewById(R.id.tvFaqAnswer)
        val itemView3 = itemView
        holder.numberView = itemView3.findViewById(R.id.tvFaqOrdinalNumber)

        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val itemHolder = holder as BaseRecyclerViewHolder

        // The position indexes the filtered items, not the full collection, so search results bind
        // correctly; each entry must be a `FaqModel`.
        val faq = filteredItems[position] as FaqModel

        if (itemHolder is FaqViewHolder) {
            // The ordinal number cycles through five colours
            val color = DeviceInfo.Colors.getColor(context!!,
                    when(position % 5) {
                        0 -> R.color.colorEightteenTransparent
                        1 -> R.color.colorEightTransparent
                        2 -> R.color.colorTwentyOneTransparent
                        3 -> R.color.colorTwentyTransparent
                        else -> R.color.colorTwentyTwoTransparent
                    })
            itemHolder.numberView.setTextColor(color)

            itemHolder.questionView.text = "Q: " + faq.question
            itemHolder.answerView.text = "A: " + faq.answer
            // The stored number starts at zero, so 0 shows as "1". The colour follows the list
            // position while the text follows the model, so filtering can change an item's colour
            // but not its number.
            itemHolder.numberView.text = (faq.number + 1).toString()
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
    }

    class FaqViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {

        lateinit var questionView: TextView
        lateinit var answerView: TextView
        lateinit var numberView: TextView

    }

}
