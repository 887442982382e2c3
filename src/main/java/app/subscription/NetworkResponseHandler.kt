/*
 * Finishes a profile upload for SubscriptionManager, forgetting a failed profile so an identical
 * one can be resent.
 */
package app.subscription

import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper

class NetworkResponseHandler(private val manager: SubscriptionManager) : NetworkResponseListener {
    override fun onNetworkResponse(requestId: Int, response: ResponseWrapper) {
        if (!response.success) {
            // allow the same profile to be sent again
            manager.lastSentProfile = null
        }
        // Cleared on success and failure alike, so updateSubscription may send again.
        manager.profileUpdatePending = false
    }
}
