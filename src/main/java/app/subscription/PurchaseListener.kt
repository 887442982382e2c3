/*
 * Publishes purchase outcomes in the shared purchaseState; on success the manager stores the
 * returned customer info and may upload the profile.
 */
package app.subscription

import com.fenvetix.pepperapp.models.RequestState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Reports the purchase result and updates the customer info once a purchase has completed.
 */
internal class PurchaseListener(private val manager: SubscriptionManager): PurchaseCallback {
    override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
        SubscriptionManager.purchaseState.postValue(RequestState.success)
        manager.purchasesInstance.syncPurchases()
        manager.updateSubscription(customerInfo, true)
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        // A cancelled purchase posts nothing, so purchaseState stays pending, as purchasePackage
        // set it.
        if (!userCancelled) SubscriptionManager.purchaseState.postValue(RequestState.failed)
    }
}
