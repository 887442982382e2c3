/*
 * Lets ListAdapter match users by userId and rebind a row only when the two User objects are not
 * equal. A user with the same userId but a changed field is updated in place.
 */
package app.binding

import androidx.recyclerview.widget.DiffUtil
import com.fenvetix.pepperapp.models.PartyModel

class UserDiffCallback : DiffUtil.ItemCallback<PartyModel.User>() {

    override fun areItemsTheSame(
        oldItem: PartyModel.User,
        newItem: PartyModel.User
    ): Boolean {
        return oldItem.userId == newItem.userId
    }


    override fun areContentsTheSame(
        oldItem: PartyModel.User,
        newItem: PartyModel.User
    ): Boolean {
        return oldItem == newItem
    }


}
