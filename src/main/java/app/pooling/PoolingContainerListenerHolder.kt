package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The listeners registered on one view, kept in its tag by getListenerHolder.
 */
internal class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
