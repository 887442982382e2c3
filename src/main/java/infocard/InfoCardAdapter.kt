/*
 * Shows statistics cards in a RecyclerView. Each card is inflated from recycler_item_info_card and
 * filled from one InfoCardStatisticsModel when it is bound. items and clickListener are plain
 * properties: the adapter reads items on every count and bind, and clickListener on every click.
 */
package infocard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvetix.pepperapp.models.InfoCardStatisticsModel
import com.peppermove.home.ems.training.R

/**
 * The cards of one session's statistics (duration, Pepper Points, intensity, calories, suit mode,
 * level): icon, title and value. A card with a disclaimer shows an info icon that calls
 * [clickListener].
 */
class InfoCardAdapter : RecyclerView.Adapter<InfoCardAdapter.InfoCardViewHolder>() {

    var items: List<InfoCardStatisticsModel> = emptyList()
    /**
     * Receives no card or position, so one handler serves the info icon of every card; its return
     * value is ignored.
     */
    var clickListener: (() -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoCardViewHolder =
        InfoCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_info_card, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: InfoCardViewHolder, position: Int) {
        val card = items[position]
        holder.image.setImageResource(card.infoStatisticsImage)
        holder.title.text = card.infoStatisticsTitle
        holder.data.text = card.infoStatisticsData
        // GONE, not INVISIBLE, so a card without a disclaimer leaves no empty space for the icon.
        holder.disclaimer.visibility = if (card.disclaimer) View.VISIBLE else View.GONE
        // Set on every bind because holders are reused. clickListener is read at click time, so a
        // null listener makes the tap do nothing.
        holder.disclaimer.setOnClickListener { clickListener?.invoke() }
    }

    class InfoCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivInfoCardImage)
        val title: TextView = view.findViewById(R.id.tvInfoCardTitle)
        val data: TextView = view.findViewById(R.id.tvInfoCardData)
        val disclaimer: ImageView = view.findViewById(R.id.ivInfoCardDisclaimer)
    }
}
