package app.subscription

import androidx.lifecycle.MutableLiveData
import com.fenvetix.pepperapp.models.RequestState
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

internal class CustomerInfoListener(private val manager: SubscriptionManager, private val requestState: MutableLiveData<RequestState>) : ReceiveCustomerInfoCallback {

    /**
     * On error, falls back to the subscription flag stored with the current user.
     */
    override fun onError(error: PurchasesError) {
        manager.subscriptionActive.setValue(
            SubscriptionManager.currentUser?.is_subscription_active?.toInt() == 1)
        requestState.postValue(RequestState(false, false, error.message, error.code.code))
    }

    /**
     * Stores the received customer info and reports success.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        manager.updateSubscription(customerInfo, true)
        requestState.postValue(RequestState.success)
    }
}
