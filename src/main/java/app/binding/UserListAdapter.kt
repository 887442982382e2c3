/*
 * Shows party users in a RecyclerView. Submitted lists are diffed with UserDiffCallback, each row
 * inflates an ItemBinding, and binding a row sets its user variable.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ItemBinding
import com.fenvetix.pepperapp.models.PartyModel

class UserListAdapter() : ListAdapter<PartyModel.User, RecyclerView.ViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: ItemBinding = ItemBinding.inflate(inflater, parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resultsModel = getItem(position)
        (holder as UserViewHolder).binding.user = resultsModel
    }

    class UserViewHolder(val binding: ItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(view: View) {
        }
    }
}
