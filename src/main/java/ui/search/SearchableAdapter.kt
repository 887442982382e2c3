/*
 * Base RecyclerView adapter that keeps a full item list and a filtered view of it for search. Both
 * lists start as copies of the constructor collection, and the row count, view types and bindings
 * read only the filtered list. getFilter matches a lowercased query against allItems, and
 * publishResults swaps in the filtered list and redraws every row. Subclasses bind rows through
 * the two-argument onBindViewHolder and receive clicks through onItemClick.
 */
package ui.search

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseActivity
import java.util.Locale

/**
 * RecyclerView Adapter that filters the list when search is performed
 */
abstract class SearchableAdapter constructor(
    val activity: BaseActivity,
    list: Collection<*>) : RecyclerView.Adapter<BaseRecyclerViewHolder>(), Filterable, Searchable {
    /**
     * Unfiltered source that every search runs against; its contents change only through setItems.
     */
    val allItems: ArrayList<RecyclableElement> = ArrayList()
    /**
     * The list the RecyclerView shows. publishResults reassigns it, so positions held by holders
     * and listeners refer to whichever list is current.
     */
    var filteredItems: ArrayList<RecyclableElement> = ArrayList()
    val context: Context? = activity.baseContext

    init {
        // Every element must be a RecyclableElement, because this cast does not check the elements
        // one by one.
        allItems.addAll(list as Collection<RecyclableElement>)
        filteredItems.addAll(allItems)
    }

    final override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * Each row's group value is used as its view type, so subclasses can create a different holder
     * for each group.
     */
    override fun getItemViewType(position: Int): Int {
        val recyclableElement = filteredItems[position]
        return recyclableElement.group
    }

    final override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores every item, copied into a new list.
                val resultList: ArrayList<RecyclableElement>
                if (charString.isEmpty()) {
                    resultList = ArrayList(this@SearchableAdapter.allItems)
                } else {
                    val filteredList = ArrayList<RecyclableElement>()
                    for (row in this@SearchableAdapter.allItems) {
                        val itemString = row.getSearchableString(context)
                        // Match on the searchable string first, then on the title
                        if (itemString!!.contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        } else if (row.recyclerTitle != null && row.recyclerTitle!!.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }

                    resultList = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                (filterResults.values as ArrayList<RecyclableElement>).also { filteredItems = it }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This payload overload runs the subclass bind first and then attaches a listener for position
     * i; the payload list itself is ignored.
     */
    public final override fun onBindViewHolder(baseRecyclerViewHolder: BaseRecyclerViewHolder, i: Int, list: List<Any>) {
        onBindViewHolder(baseRecyclerViewHolder, i)
        // Only rows with a non-null object get a click listener. Other rows have their listener
        // cleared.
        if (filteredItems[i].`object` != null) {
            baseRecyclerViewHolder.itemView.setOnClickListener(ItemClickListener(this, i))
        } else {
            baseRecyclerViewHolder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Replaces both lists with the new items and shows them unfiltered. An active search query is
     * not applied again.
     */
    fun setItems(list: ArrayList<*>) {
        allItems.also {
            it.clear()
            filteredItems.clear()
            it.addAll(list as Collection<RecyclableElement>)
        }
        filteredItems.addAll(list as Collection<RecyclableElement>)
        notifyDataSetChanged()
    }
}
