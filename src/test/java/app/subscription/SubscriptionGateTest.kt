package app.subscription

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Date

/**
 * The subscription gate: RevenueCat can't reach its store here, so an account is unpaid until the
 * test hands SubscriptionManager the customer info that RevenueCat's callback would hand it.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionGateTest {
    private val day = 24 * 60 * 60 * 1000L

    /**
     * A customer info as RevenueCat builds it from its backend's answer: the parsed entitlement and dates,
     * and the raw answer whose `subscriber` object (product and entitlement) CustomerInfo reads.
     */
    private fun customerInfo(active: Boolean, expires: Date): CustomerInfo {
        val bought = Date(expires.time - 30 * day)
        val entitlement = EntitlementInfo(
            "Video Subscription", active, active, PeriodType.NORMAL, bought, bought, expires, Store.PLAY_STORE,
            "monthly", null, false, null, null, OwnershipType.PURCHASED, JSONObject()
        )
        val iso = { d: Date -> d.toInstant().toString() }
        val subscriber = JSONObject().put("original_app_user_id", "user").put("first_seen", iso(bought))
            .put("non_subscriptions", JSONObject())
            .put("subscriptions", JSONObject().put("monthly", JSONObject().put("expires_date", iso(expires))
                .put("purchase_date", iso(bought)).put("store", "play_store").put("period_type", "normal")))
            .put("entitlements", JSONObject().put("Video Subscription", JSONObject()
                .put("product_identifier", "monthly").put("expires_date", iso(expires)).put("purchase_date", iso(bought))))
        return CustomerInfo(
            EntitlementInfos(mapOf("Video Subscription" to entitlement)), mapOf("monthly" to expires),
            mapOf("monthly" to bought), Date(), 3, bought, "user", null, bought,
            JSONObject().put("request_date", iso(Date())).put("subscriber", subscriber)
        )
    }

    private fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (online) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        } else {
            shadowOf(cm).setActiveNetworkInfo(null)
        }
    }

    @Test
    fun unpaidAccountIsRefusedUntilTheCallbackGivesAnActiveEntitlement() {
        setOnline(true)
        val manager = SubscriptionManager.getInstance()
        manager.profileUpdatePending = true // no profile PUT to the backend
        assertFalse(manager.isSubscribed())

        manager.updateSubscription(customerInfo(false, Date(System.currentTimeMillis() - day)), true)
        assertFalse(manager.isSubscribed())

        manager.updateSubscription(customerInfo(true, Date(System.currentTimeMillis() + day)), true)
        assertTrue(manager.isSubscribed())
    }

    @Test
    fun offlineTheStoredExpiryDecides() {
        setOnline(false)
        val manager = SubscriptionManager.getInstance()
        manager.customerInfo = customerInfo(true, Date(System.currentTimeMillis() - day))
        assertFalse(manager.isSubscribed())

        manager.customerInfo = customerInfo(true, Date(System.currentTimeMillis() + day))
        assertTrue(manager.isSubscribed())
    }
}
