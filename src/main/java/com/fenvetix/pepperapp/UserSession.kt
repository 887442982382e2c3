package com.fenvetix.pepperapp

import app.subscription.SubscriptionManager

/**
 * The current user's subscription gate; the answer is SubscriptionManager's own check.
 */
class UserSession private constructor() {

    fun isSubscribed(): Boolean = SubscriptionManager.getInstance().isSubscribed()

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }
}
