/*
 * Holds the string keys for JSON request fields covering account, profile, subscription and
 * notification data, along with HTTP header names. Of these, the four header names are the ones
 * CustomJsonObjectRequest sets.
 */
package com.fenvetix.pepperapp.networking

class NetworkParams {

    companion object {

        // firebase
        const val PARAM_FIREBASE_TOKEN = "token"

        const val PARAM_NOTIFICATIONS_ENABLED = "notificationsEnabled"

        /**
         * The const entries are compile-time constants, inlined at their use sites and allowed in
         * annotations; the plain vals below are companion properties read at runtime and cannot
         * appear in constant expressions.
         */
        const val PARAM_SUBSCRIPTION_TYPE = "subscriptionType"
        const val PARAM_SUBSCRIPTION_EXPIRES_AT = "subscriptionExpiresAt"
        const val PARAM_IS_SUBSCRIPTION_ACTIVE = "isSubscriptionActive"
        const val PARAM_SUBSCRIPTION_METHOD = "subscriptionMethod"

        /**
         * CustomJsonObjectRequest.getHeaders sends these headers. Authorization holds "Bearer"
         * plus the stored user's access token, and it is left out of that method's log line.
         */
        val PARAM_HEADER_AUTHORIZATION = "Authorization"
        val PARAM_HEADER_LANGUAGE = "lang"
        val PARAM_HEADER_DEVICE_ID = "device_id"
        val PARAM_HEADER_DEVICE_NAME = "device_name"
        val PARAM_USERNAME = "username"
        val PARAM_EMAIL = "email"
        val PARAM_PASSWORD = "password"
        val PARAM_CONFIRM_PASSWORD = "confirmPassword"
        val PARAM_RECOVERY_CODE = "recoveryCode"

        val PARAM_AGE = "age"
        val PARAM_WEIGHT = "weight"
        val PARAM_WEIGHT_UNIT = "weightUnit"
        val PARAM_HEIGHT = "height"
        val PARAM_HEIGHT_UNIT = "heightUnit"
        val PARAM_BODY_TYPE = "bodyType"
        val PARAM_DATE_OF_BIRTH = "dateOfBirth"
        val PARAM_FITNESS_LEVEL_VALUE = "fitnessLevelValue"
        val PARAM_CATEGORY_IDS = "categoryIds"
        val PARAM_HEALTH_CHECK = "healthCheck"
        val PARAM_SAFETY_CHECK = "safetyCheck"
        val PARAM_READ_INSTRUCTION_MANUAL_CHECK = "readInstructionManualCheck"
        val PARAM_PEPPER_TEST_WORKOUT_CHECK = "pepperTestWorkoutCheck"
        val PARAM_NEWSLETTER_ENABLED = "newsletterEnabled"
        val PARAM_NEWSLETTER_LANG = "newsletterLang"
        val PARAM_HIDE_USERNAME = "hideUsername"
        val PARAM_REFRESH_TOKEN = "refreshToken"

    }
}
