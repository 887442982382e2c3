/*
 * Handles fetched customer info. When promoShown is true it first stores PROMO_ON_FIRST_LOGIN,
 * then marks SubscriptionManager.loginState successful. It stores info on the repository before
 * calling SubscriptionManager.sync with it.
 */
package app.subscription

import com.fenvetix.pepperapp.models.RequestState
import com.revenuecat.purchases.CustomerInfo
import app.dialog.AppSingleton

class CustomerInfoHandler(private val repository: SubscriptionManager) :
    (CustomerInfo, Boolean) -> Unit {
    override fun invoke(info: CustomerInfo, promoShown: Boolean) {
        if (promoShown) {
            AppSingleton.provider.instance
                .component.putBoolean2("PROMO_ON_FIRST_LOGIN", true)
        }

        SubscriptionManager.loginState.value = RequestState.success

        repository.customerInfo = info
        SubscriptionManager.sync(repository)
    }
}
