/*
 * Reports a purchase failure by setting SubscriptionManager.syncState to a RequestState with both
 * boolean arguments false, carrying the error's message and numeric code.
 */
package app.subscription

import com.fenvetix.pepperapp.models.RequestState
import com.revenuecat.purchases.PurchasesError

class PurchaseErrorHandler : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        SubscriptionManager.syncState.value = RequestState(false, false, error.message, error.code.code)
    }
}
