/*
 * Holds a user's subscription, newsletter and notification settings as mutable, nullable fields
 * with defaults. It implements Serializable, so the whole object can be passed via Java
 * serialization. The companion constants give the two values that is_subscription_active is
 * compared against.
 */
package com.fenvetix.pepperapp.models

import java.io.Serializable

class SubscriptionInfoModel  : Serializable  {
    var subscription_token: String? = ""
    var subscription_type: String? = ""
    var subscription_expires_at: String? = ""
    var subscription_last_sync_at: String? = ""
    var subscription_method: String? = ""
    /**
     * Stored as an Int rather than a Boolean: 1 means active and 0 inactive, matching
     * SUBSCRIPTION_ACTIVE and SUBSCRIPTION_INACTIVE.
     */
    var is_subscription_active: Int? = 0
    var is_legacy_subscriber: Boolean? = false
    var notifications_enabled: Int? = 1
    var newsletter_lang: String? = ""
    var newsletter_user_id: String? = ""
    var newsletter_enabled: Boolean? = false
    var disconnect_wearables: Boolean? = false
    /**
     * Unlike the other flags, this starts as null, so "never set" can be told apart from false.
     */
    var hide_username : Boolean? = null

    /**
     * Leaves out is_legacy_subscriber, newsletter_user_id, disconnect_wearables and hide_username.
     */
    override fun toString(): String {
        return "SubscriptionInfoModel(subscription_token=$subscription_token,"+"is_subscription_active='$is_subscription_active',"+
                "subscription_expires_at=$subscription_expires_at,"+
                "subscription_type='$subscription_type',"+
                "subscription_method='$subscription_method',"+
                "subscription_last_sync_at='$subscription_last_sync_at'"+
                "notifications_enabled='$notifications_enabled',"+
                "newsletter_enabled='$newsletter_enabled',"+
                "newsletter_lang='$newsletter_lang')"
    }

    companion object{
        const val SUBSCRIPTION_ACTIVE = 1
        const val SUBSCRIPTION_INACTIVE = 0
    }
}
