/*
 * Holds a SubscriptionManager for the settings screen and re-exposes its subscriptionActive
 * LiveData and the shared SubscriptionManager.syncState. It adds a requestState of its own and
 * builds the renewal or expiry sentence from the manager's subscription, renewal and expiration
 * data.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.DateUtils
import app.dialog.DateUtils.formatWith
import app.subscription.SubscriptionManager
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.settings.SettingsSubscriptionActivity
import com.peppermove.home.ems.training.R

class SubscriptionViewModel(val manager: SubscriptionManager) : ViewModel() {



    val subscriptionActive: MutableLiveData<Boolean> = manager.subscriptionActive
    val requestState: MutableLiveData<RequestState> = MutableLiveData()
    val purchaseState: MutableLiveData<RequestState> = SubscriptionManager.syncState
    fun isSubscribed() = manager.isSubscribed()
    //checks if currently subscribed and if set to renew
	fun getRenewalText(activity : SettingsSubscriptionActivity): String {
		// A subscription that will renew gives "renews". One that will not renew gives "expires",
		// and no subscription gives "expired". Each phrase is followed by a space.
		val phrase =  when(manager.isSubscribed() && manager.willRenew){
            true-> activity.getString(R.string.renews) + " "
			false -> if(isSubscribed()) activity.getString(R.string.expires) + " " else activity.getString(R.string.expired) + " "
		}
		// Sandbox entitlements show date and time, and all others show only the date.
		val formattedDate = formatWith(manager.getSubscriptionExpiration(), if (manager.entitlement?.isSandbox == true) DateUtils.shortDateTimeFormat else DateUtils.dateFormat)
		if(formattedDate === ""){
			return activity.getString(R.string.subscription_inactive)
		}
		// For example, a renewing subscription yields the renews text, a space, then the formatted
		// expiration date.
		return "$phrase$formattedDate"
	}
}
