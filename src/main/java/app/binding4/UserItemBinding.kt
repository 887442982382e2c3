/*
 * Binds a PartyModel.User to a list row as a body-type icon and a username. Setters and rebind
 * requests only mark bits in mDirtyFlags and schedule a rebind. executeBindings later takes and
 * clears those bits under the lock and then writes to the views. Callers outside the class must
 * use the two-argument constructor, which maps the three views from root.
 */
package app.binding4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import com.fenvetix.pepperapp.models.PartyModel
import com.peppermove.home.ems.training.R

/**
 * views holds the mapped views by index: 0 is the ConstraintLayout, 1 the name TextView and 2 the
 * body ImageView, and the casts here fix that order.
 */
class UserItemBinding private constructor(
    mBindings: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : ItemBinding(mBindings, root, views[2] as ImageView, views[1] as TextView) {

    // Bit 0: user changed, bit 1: full rebind requested
    var mDirtyFlags = -1L

    /**
     * Clears the three views' tags, stores this binding in root's dataBinding tag, then requests a
     * full rebind so the first executeBindings fills every view.
     */
    init {
        bodyImage.tag = null
        (views[0] as ConstraintLayout).tag = null
        nameText.tag = null
        root.setTag(R.id.dataBinding, this)
        requestRebind()
    }

    constructor(mBindings: DataBindingComponent?, root: View) : this(mBindings, root, bindings(mBindings, root))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun requestRebind() {
        synchronized(this) {
            // This is an assignment, not an or, so earlier bits are replaced by bit 1, and that
            // bit alone still makes executeBindings refresh everything.
            mDirtyFlags = 0x2L
        }
        postRebind()
    }

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int): Boolean {
        return false
    }

    override fun setUser(user: PartyModel.User?) {
        this.mUser = user
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        postRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and zeroed in one locked step, so a setUser that arrives during binding
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var user = mUser
        var userBodyTypeValue: String? = null
        var userUsernameValue: String? = null
        // True when bit 0 or bit 1 is set: a value of 0x1, 0x2 or 0x3 refreshes both views, while
        // 0 leaves them untouched.
        val hasUser = (dirtyFlags and 0x3L) != 0L
        if (hasUser) {
            if (user != null) {
                userBodyTypeValue = user.bodyType
                userUsernameValue = user.username
            }
        }
        if (hasUser) {
            val view = this.bodyImage
            if (!userBodyTypeValue.isNullOrEmpty()) {
                // The comparison is exact: "Male" gives ic_sex_male, "Female" gives ic_sex_female,
                // and any other non-empty text, such as "male", gives ic_sex_other.
                val resource = if (userBodyTypeValue == "Male") R.drawable.ic_sex_male else (if (userBodyTypeValue == "Female") R.drawable.ic_sex_female else R.drawable.ic_sex_other)
                view.setImageResource(resource)
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
            BindingAdapters.setText(this.nameText, userUsernameValue)
        }
    }

    companion object {
        private fun bindings(mBindings: DataBindingComponent?, root: View): Array<Any?> {
            return ItemBinding.mapBindings(mBindings, root, 3, null,
      null)
        }
    }
}
