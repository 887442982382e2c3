/*
 * Shows category models as cards in a RecyclerView, built on SearchableAdapter, whose
 * filteredItems list supplies every position. getItemViewType picks one of four layout types from
 * the position, and onCreateViewHolder inflates the matching layout into a CategoryCardViewHolder.
 * onBindViewHolder then paints that holder's background from eight drawables, chosen by position
 * and selection state, and sets the name. A click reports the item to the ItemSelectedListener,
 * flips the category's selection flag and redraws the whole list.
 */
package survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.peppermove.home.ems.training.R
import compat.DeviceInfo
import ui.search.BaseRecyclerViewHolder
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import ui.search.SearchableAdapter
import ui.search.isSelected

class CategoryCardAdapter(activity: BaseActivity, list: ArrayList<*>, onItemSelectedListener: ItemSelectedListener) :
    SearchableAdapter(activity, list) {
    /**
     * Receives each clicked item; it has no initializer here and is assigned in the init block at
     * the end of the class.
     */
    private val onItemSelectedListener: ItemSelectedListener
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than the first three falls through to the fourth layout.
     */
    private val TYPE_CARD_1 = 1
    private val TYPE_CARD_2 = 2
    private val TYPE_CARD_3 = 3
    private val TYPE_CARD_4 = 4
    /**
     * The listener is called before the flag at this position is flipped, and the item must be a
     * RecyclableElement or the cast throws ClassCastException. notifyDataSetChanged rebinds every
     * row, not just the clicked one.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        onItemSelectedListener.onItemSelected(item as RecyclableElement)
        val c = filteredItems[position] as CategoryModel
        c.setCategorySelected(!c.isCategorySelected)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val c = filteredItems[position] as CategoryModel
        // Positions 0, 1, 2 and 3 give types 1, 2, 3 and 4. After that, remainder 1 never gives
        // type 2 because of the position == 1 test: 5 % 4 = 1 yields type 4, so only position 1
        // ever uses the second layout.
        val card = position % 4
        return if (card == 0) {
            TYPE_CARD_1
        } else if (position == 1 && card == 1) {
            TYPE_CARD_2
        } else if (card == 2) {
            TYPE_CARD_3
        } else {
            TYPE_CARD_4
        }
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        val vh = holder as BaseRecyclerViewHolder
        val c = filteredItems[position] as CategoryModel
        // Every holder from onCreateViewHolder is a CategoryCardViewHolder, so this check passes
        // for all rows this adapter creates.
        if (vh is CategoryCardViewHolder) {
            // Selection is read through the isSelected extension imported from ui.search, not from
            // isCategorySelected directly.
            if (c.isSelected) {
                // Backgrounds cycle through eight drawables by position, independent of the four
                // layout types. For example, position 10 gives 10 % 8 = 2 and the third drawable.
                when (position % 8) {
                    0 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(holder.context,
                            R.drawable.sh_exercise_1_selected)
                    }
                    1 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_2_selected)
                    }
                    2 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_3_selected)
                    }
                    3 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_4_selected)
                    }
                    4 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_5_selected)
                    }
                    5 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_6_selected)
                    }
                    6 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_7_selected)
                    }
                    7 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_8_selected)
                    }
                }
            } else {
                // The same eight-way cycle with the unselected drawables, so a row keeps its
                // drawable slot when toggled and only the variant changes.
                when (position % 8) {
                    0 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_1_unselected)
                    }
                    1 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_2_unselected)
                    }
                    2 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_3_unselected)
                    }
                    3 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_4_unselected)
                    }
                    4 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_5_unselected)
                    }
                    5 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_6_unselected)
                    }
                    6 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_7_unselected)
                    }
                    7 -> {
                        vh.cardWrapper.background = DeviceInfo.DrawableLoader.getDrawable(vh.context,
                            R.drawable.sh_exercise_8_unselected)
                    }
                }
            }
            // Set after the background in both branches; toString converts name whatever its
            // declared type.
            vh.nameText.text = c.name.toString()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder {
        // Each type inflates its own layout; attachToRoot is false because RecyclerView adds the
        // row itself.
        return if (viewType == TYPE_CARD_1) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_category_card_1, viewGroup, false
            )
            CategoryCardViewHolder(view)
        } else if (viewType == TYPE_CARD_2) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_category_card_2, viewGroup, false
            )
            CategoryCardViewHolder(view)
        } else if (viewType == TYPE_CARD_3) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_category_card_3, viewGroup, false
            )
            CategoryCardViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_item_category_card_4, viewGroup, false
            )
            CategoryCardViewHolder(view)
        }
    }

    /**
     * Looks up both views once per holder, so binding does no findViewById calls; all four card
     * layouts must contain tv_category_card_name and tvCardWrapper.
     */
    class CategoryCardViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        val nameText: TextView
        val cardWrapper: FrameLayout

        init {
            nameText = itemView.findViewById(R.id.tv_category_card_name)
            cardWrapper = itemView.findViewById(R.id.tvCardWrapper)
        }
    }

    /**
     * Copies the constructor argument into the listener property declared above without an
     * initializer.
     */
    init {
        this.onItemSelectedListener = onItemSelectedListener
    }
}
