/*
 * Lets views carry release listeners in a holder kept as a view tag, created on first access, and
 * fires them for a view and its whole subtree.
 */
package app.pooling

import android.view.View
import androidx.core.view.allViews
import com.peppermove.home.ems.training.R

/**
 * Calling this also attaches an empty holder to each visited view that had none.
 */
internal fun View.notifyDetachedListeners() = allViews
    .forEach { descendant ->
        val listeners = descendant.getListenerHolder().listeners
        // Notify in reverse registration order
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

internal fun View.getListenerHolder(): PoolingContainerListenerHolder {
    var holder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}
