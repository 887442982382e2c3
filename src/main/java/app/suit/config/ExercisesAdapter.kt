/*
 * Shows the searchable exercise list, one row per ExerciseModel among the filtered items, each
 * with a 1-based number and the exercise name. Rows are inflated from recycler_item_exercise, and
 * their two text views are looked up once per holder in onCreateViewHolder and reused on every
 * bind. Row clicks are passed on to the listener given at construction.
 */
package app.suit.config

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvetix.pepperapp.models.ExerciseModel
import ui.search.BaseRecyclerViewHolder
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.search.SearchableAdapter
import com.peppermove.home.ems.training.R
import java.util.ArrayList

class ExercisesAdapter(
    activity: app.binding2.BaseActivity,
    sourceItems: Collection<*>,
    private val listener: ItemSelectedListener
): SearchableAdapter(activity, sourceItems) {
    /**
     * Both lateinit fields are set in onCreateViewHolder right after construction; reading them
     * before that throws.
     */
    class ExerciseViewHolder(itemView: View): BaseRecyclerViewHolder(itemView){
        lateinit var numberText : TextView
        lateinit var nameText : TextView
    }

    private val logTag = "ExercisesAdapterNew"

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseRecyclerViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_item_exercise, viewGroup, false)
        val vh = ExerciseViewHolder(itemView)

        vh.numberText = itemView.findViewById(R.id.tvExerciseNumber)
        vh.nameText = itemView.findViewById(R.id.tvExerciseName)

        return vh
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Throws on a null item or one that is not a RecyclableElement.
        listener.onItemSelected(item as RecyclableElement)
    }

    override fun onBindViewHolder(viewHolder: BaseRecyclerViewHolder, position: Int) {
        // Each filtered item is cast to ExerciseModel before the holder type is checked, so any
        // other item type throws here, whatever the holder.
        val exerciseModel = filteredItems[position] as ExerciseModel
        Log.d(logTag, "FLOW_EXC_ exerciseModel: $exerciseModel")
        if (viewHolder is ExerciseViewHolder) {

            // show a different colour number label depending on what list position we are at
            var colourID: Int

            // Example: positions 0 to 4 show numbers 1 to 5 in colorBlack, colorSixt, colorSixt,
            // colorThirty and colorFifteen, and every later row keeps colorFifteen.
            when (position) {
                0 -> colourID = R.color.colorBlack
                1,2 -> colourID = R.color.colorSixt
                3 -> colourID = R.color.colorThirty
                else -> colourID = R.color.colorFifteen
            }

            val color = ContextCompat.getColor(viewHolder.itemView.context, colourID)
            viewHolder.numberText.setTextColor(color)

            // update the UI
            viewHolder.numberText.setText((position + 1).toString())
            var name = exerciseModel.name.toString()
            viewHolder.nameText.setText(name)
        }
    }
}
