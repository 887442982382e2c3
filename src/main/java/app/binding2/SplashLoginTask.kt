/*
 * Runs after the splash login request returns. For a successful response that carries a user, it
 * copies tokens and subscription fields onto the stored UserModel and saves it. It also stores the
 * newsletter and leaderboard flags, then tells the analytics tracker and the session repository.
 * Whatever the response, it then opens either the party screen or the categories screen, using
 * state held by the SplashActivity.
 */
package app.binding2

import android.content.Intent
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.SplashActivity
import com.fenvetix.pepperapp.categories.CategoriesActivity
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.party.PartyActivity

class SplashLoginTask (private val response: ResponseWrapper, private val splashActivity: SplashActivity) :
    Runnable {
    override fun run() {
        response.let {
            if (it.success && it.data != null) {
                if (it.data?.user != null) {
                    val memory = App.application.memory
                    // If nothing is stored under the user key, user is null, so every apply below
                    // is skipped, but saveObject still runs with null.
                    val user = memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel?
                    user?.apply { accessToken = response.data!!.user?.accessToken.toString() }
                    user?.apply { refreshToken = response.data!!.user?.refreshToken.toString() }
                    val subscriptionInfo = response.data?.subscription_info
                    // When subscription info is absent, defaults apply: notifications on (1),
                    // subscription inactive (0), empty strings and false flags.
                    user?.apply { notifications_enabled = subscriptionInfo?.notifications_enabled?:1 }
                    user?.apply { is_subscription_active = subscriptionInfo?.is_subscription_active?:0 }
                    user?.apply { subscription_token = subscriptionInfo?.subscription_token?:"" }
                    user?.apply { subscription_method = subscriptionInfo?.subscription_method?:"" }
                    user?.apply { subscription_expires_at = subscriptionInfo?.subscription_expires_at?:"" }
                    user?.apply { subscription_type = subscriptionInfo?.subscription_type?:"" }
                    user?.apply { subscription_last_sync_at = subscriptionInfo?.subscription_last_sync_at?:"" }
                    user?.apply { is_legacy_subscriber = subscriptionInfo?.is_legacy_subscriber?:false }
                    user?.apply { disconnect_wearables = subscriptionInfo?.disconnect_wearables?:false }
                    memory.saveObject(user, UserModel.MEMORY_KEY_USER)
                    App.application.memory.putString("newsletter_lang", response.data?.subscription_info?.newsletter_lang ?:"")
                    App.application.memory.putBoolean("newsletter_enabled", response.data?.subscription_info?.newsletter_enabled ?:false)
                    val hide = subscriptionInfo?.hide_username
                    // A server value is stored inverted, so hide_username=true stores false.
                    // Without a server value the existing flag is kept, and it defaults to true
                    // when the flag was never stored.
                    val value = when (hide) {
                        null -> App.application.memory.getBoolean("leaderboard_username_hide", true)
                        else -> !hide
                    }
                    App.application.memory.putBoolean("leaderboard_username_hide", value)
                    ServiceProvider.provideAnalyticsTracker().logIn(user?.subscription_token)
                    ServiceProvider.provideSessionRepository().setDisconnectWearables(user?.disconnect_wearables ?: false)
                }
            }
        }
        // This navigation runs even when the response failed. A null or empty pendingLink leads to
        // the categories screen.
        if (splashActivity.pendingLink?.isNotEmpty() == true) {
            val intent = Intent(splashActivity, PartyActivity::class.java)
            intent.putExtra("party_code", splashActivity.pendingLink)
            splashActivity.startActivity(intent)
        } else {
            val intent = Intent(splashActivity, CategoriesActivity::class.java)
            // The ids are forwarded only when both are non-null; if only one is set, neither is
            // passed.
            if (splashActivity.videoId != null && splashActivity.categoryId != null) {
                intent.putExtra("videoId", splashActivity.videoId)
                intent.putExtra("categoryId", splashActivity.categoryId)
            }
            splashActivity.startActivity(intent)
        }
    }
}
