package app.subscription

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.dialog.DateUtils
import app.dialog.NetworkMonitor
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.peppermove.home.ems.training.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.logInWith
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * RevenueCat implementation
 */
class SubscriptionManager {
    var lastSentProfile: JSONObject? = null
    private val context: Context = ServiceProvider.provideAppContext()
    val offerings: MutableLiveData<List<Package>> = MutableLiveData()
    val subscriptionActive: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var purchasesInstance: Purchases
    var selectedPackage: Package? = null
    var customerInfo: CustomerInfo? = null
    var entitlement: EntitlementInfo? = null
    var profileUpdatePending: Boolean = false
    var willRenew: Boolean = false

    companion object {
        /**
         * Our entitlement designated to the premium access bought by the given product.
         */
        private const val ENTITLEMENT_PREMIUM_ACCESS = "Video Subscription"

        @Volatile
        private var instance: SubscriptionManager? = null

        var loginState: MutableLiveData<RequestState> = MutableLiveData()
        var purchaseState: MutableLiveData<RequestState> = MutableLiveData()
        val syncState: MutableLiveData<RequestState> = MutableLiveData()

        val currentUser: UserModel?
            get() = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel?

        fun getInstance(): SubscriptionManager {
            // Thread safe version with double lock
            var current = instance
            if (current == null) {
                synchronized(this) {
                    current = instance
                    if (current == null) {
                        current = SubscriptionManager()
                        instance = current
                    }
                }
            }
            return current!!
        }

        /**
         * Refreshes the subscription state of the given manager without observing the result.
         */
        fun sync(oldInstance: SubscriptionManager) {
            oldInstance.refreshSubscriptionState(MutableLiveData())
        }
    }

    /**
     * What a screen asks of the subscription. PURCHASE_SUBSCRIPTION buys the given package, or
     * without one offers the packages in the promo dialog.
     */
    enum class Action {
        PURCHASE_SUBSCRIPTION;

        fun execute(pack: Package?, tag: String?, activity: FragmentActivity) {
            if (pack != null) {
                getInstance().purchasePackage(pack, activity)
            } else {
                PromoSubscriptionDialog().show(activity.supportFragmentManager, tag)
            }
        }
    }

    /**
     * Logs the user in to revenueCat with the given user ID
     */
    fun logIn(userId: String?) {
        if (userId == null || userId.isEmpty()) {
            return
        }

        loginState.postValue(RequestState.pending)
        purchasesInstance.logInWith(userId, onSuccess = CustomerInfoHandler(this))
    }

    fun refreshSubscriptionState(requestState: MutableLiveData<RequestState>) {
        requestState.postValue(RequestState.pending)
        purchasesInstance.syncPurchases()
        purchasesInstance.getCustomerInfo(CustomerInfoListener(this, requestState))
        syncState.postValue(RequestState.pending)
        purchasesInstance.getOfferingsWith(PurchaseErrorHandler(), TaggedCallback(0, this))
    }

    /**
     * Restores the store account's purchases into RevenueCat; the customer info it returns is stored and the
     * outcome goes to requestState, as in refreshSubscriptionState.
     */
    fun restorePurchases(requestState: MutableLiveData<RequestState>) {
        requestState.postValue(RequestState.pending)
        purchasesInstance.restorePurchases(CustomerInfoListener(this, requestState))
    }

    /**
     * Buys the given package through RevenueCat; PurchaseListener reports the result in purchaseState.
     */
    fun purchasePackage(pack: Package, activity: Activity) {
        purchaseState.postValue(RequestState.pending)
        purchasesInstance.purchase(PurchaseParams.Builder(activity, pack).build(), PurchaseListener(this))
    }

    fun updateSubscription(customerInfo: CustomerInfo, save: Boolean) {
        if (save) {
            this.customerInfo = customerInfo
        }

        // Keep the entitlement that grants the premium access
        entitlement = customerInfo.entitlements[ENTITLEMENT_PREMIUM_ACCESS]

        // Find the matching package by a known product ID from all packages
        val pid = entitlement?.productIdentifier
        val product: Package? = offerings.value?.firstOrNull { p -> p.product.sku == pid }

        this.selectedPackage = product
        this.subscriptionActive.setValue(customerInfo.entitlements[ENTITLEMENT_PREMIUM_ACCESS]?.isActive == true)
        this.willRenew = (customerInfo.entitlements[ENTITLEMENT_PREMIUM_ACCESS]?.willRenew == true)

        // only send a profile to the backend while no profile update is pending
        if (!this.profileUpdatePending) {
            val updatedProfile = JSONObject()
            updatedProfile.put("isSubscriptionActive", if (this.subscriptionActive.value == true) "1" else "0")

            this.entitlement?.let { entitlement ->
                updatedProfile.put("subscriptionExpiresAt",
                    DateUtils.formatWith(entitlement.expirationDate, DateUtils.isoDateTimeFormat))
            }
            if (this.getSubscriptionMethod().isNotEmpty()) {
                updatedProfile.put("subscriptionMethod", getSubscriptionMethod())
            }
            if (this.getPlanName().isNotEmpty()) {
                updatedProfile.put("subscriptionType", getPlanName())
            }
            val oldProfileString = this.lastSentProfile?.toString() ?: "null" // "null" if no profile was sent yet
            if (updatedProfile.toString() != oldProfileString) {
                this.lastSentProfile = updatedProfile
                this.profileUpdatePending = true
                fireApiCall(
                    21345, 2, updatedProfile,
                    NetworkUrls.URL_UPDATE_PROFILE, NetworkResponseHandler(this)
                )
            }
        }
    }

    fun getSubscriptionExpiration(): Date? {
        val backendExpiration = try {
            DateUtils.isoDateTimeFormat.parse(currentUser?.subscription_expires_at)
        } catch (e: Exception) {
            null
        }

        return if (currentUser?.is_legacy_subscriber == true ||
            customerInfo?.latestExpirationDate == null) {
            backendExpiration
        } else {
            customerInfo?.latestExpirationDate
        }
    }

    /**
     * Translate subscripteum method ENUM to human-readable form
     */
    fun getSubscriptionMethod(): String {
        if (currentUser?.is_legacy_subscriber == true) {
            return context.getString(R.string.free_subscription)
        }

        return when (entitlement?.store) {
            Store.PLAY_STORE -> "Play Store"
            Store.APP_STORE -> "App Store"
            Store.AMAZON -> "Amazon Appstore"
            Store.MAC_APP_STORE -> "Mac App Store"
            Store.STRIPE -> "Stripe"
            Store.PROMOTIONAL -> "RevenueCat"
            else -> return currentUser?.subscription_method ?: ""
        }
    }

    /**
     * Translate plan length to human-readable form
     */
    fun getPlanName(): String {
        return when (selectedPackage?.packageType) {
            PackageType.ANNUAL -> context.getString(R.string.package_yearly)
            PackageType.MONTHLY -> context.getString(R.string.package_monthly)
            else -> return ""
        }
    }

    /**
     * If the user is legacy, we assume that he is always active. Otherwise we check in order of priority whether connectivity for
     * the RC backend can be established and whether there is an active subscription on the account.
     */
    fun isSubscribed(): Boolean {
        if (currentUser?.is_legacy_subscriber == true) {
            return true
        }
        return if (NetworkMonitor.isNetworkAvailable) {
            subscriptionActive.value ?: false
        } else {
            isSubscriptionActiveLocally()?.not() ?: false
        }
    }

    /**
     * Checks the locally known expiration date, used while the RC servers can't be reached.
     * True once that date has passed, false if the developer option is set.
     */
    fun isSubscriptionActiveLocally(): Boolean? {
        val storage = ServiceProvider.provideUserStorage()
        if (storage.getBoolean2("dev_options_subscription_active", false))
            return false
        // if there is no expiration date, it's null
        return (getSubscriptionExpiration()?.before(Calendar.getInstance().time))
    }

}
