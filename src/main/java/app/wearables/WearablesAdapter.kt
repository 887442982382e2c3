/*
 * RecyclerView adapter that lists wearables. Each row shows a logo loaded from imageUrl, the name
 * and a connected marker, and a click reports the item through onItemClick by way of
 * WearableClickListener. The holder's lateinit views are assigned right after inflation in
 * onCreateViewHolder, so they are set before any bind reads them.
 */
package app.wearables

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.loadImage
import com.fenvetix.pepperapp.models.WearablesListModel
import com.peppermove.home.ems.training.R

class WearablesAdapter : RecyclerView.Adapter<WearablesAdapter.WearableViewHolder>() {
    var wearables: List<WearablesListModel>? = null
    var onItemClick: Function1<WearablesListModel, Unit>? = null

    override fun getItemCount() = wearables?.size ?: 0

    override fun onBindViewHolder(holder: WearableViewHolder, position: Int) {
        wearables!!.get(position).apply {
            // isConnected is compared with true, so a null value counts as not connected and hides
            // the marker.
            if (isConnected == true) {
                holder.connectedView.visibility = View.VISIBLE
            }else{
                holder.connectedView.visibility = View.GONE
            }

            holder.nameView.text = name.toString()

            loadImage(imageUrl, holder.logoView, holder.itemView.context)
        }

        // The listener keeps the position from bind time but reads wearables again at click time,
        // so the list must still hold an item at that index when the row is clicked.
        holder.itemView.setOnClickListener(WearableClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WearableViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_wearables_platform, parent, false)

        return WearableViewHolder(v).apply {
            logoView = v.findViewById(R.id.ivWearablesLogo)
            nameView = v.findViewById(R.id.tvWearablesName)
            connectedView = v.findViewById(R.id.ivWearablesConnected)
        }

    }


    class WearableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var logoView: ImageView
        lateinit var nameView: TextView
        lateinit var connectedView: ImageView
    }
}
