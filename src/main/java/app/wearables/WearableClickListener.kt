/*
 * On click, passes the wearable at the stored position to the adapter's onItemClick, and does
 * nothing if no callback is set.
 */
package app.wearables

import android.view.View

class WearableClickListener(val adapter: WearablesAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val u = this.adapter.onItemClick
        if (u != null) {
            val arrayList = this.adapter.wearables
            u(arrayList?.get(this.position)!!)
        }
    }
}
