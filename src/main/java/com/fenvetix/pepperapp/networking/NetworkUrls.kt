/*
 * Builds each API endpoint by appending a path to one base address. The strings are computed once,
 * on first use of the companion, so the system property must be set before then; later changes
 * have no effect.
 */
package com.fenvetix.pepperapp.networking

class NetworkUrls {
    companion object {
        /**
         * The API's address; the system property "pepper.api.url" replaces it (e.g. a local stand-in).
         */
        val API_BASE_URL: String = System.getProperty("pepper.api.url") ?: "https://api.example"
        val URL_LOGIN = "$API_BASE_URL/auth/login"
        val URL_REGISTER = "$API_BASE_URL/auth/register"
        val URL_FORGOT_PASSWORD = "$API_BASE_URL/auth/login/recovery"
        val URL_FORGOT_PASSWORD_CHANGE_PASSWORD = "$API_BASE_URL/auth/login/reset"
        val URL_EXISTS = "$API_BASE_URL/auth/exists"
        val URL_RESEND_AUTH_MAIL = "$API_BASE_URL/auth/login/resend-verification-email"
        /**
         * A query string is already present, so any further parameters must be joined with &.
         */
        val URL_CATEGORIES_SURVEY = "$API_BASE_URL/categories?survey=true"
        val URL_CATEGORIES = "$API_BASE_URL/categories"
        val URL_CATEGORIES_EXCLUDE_EMPTY = "$API_BASE_URL/categories?list=exclude-empty"
        /**
         * Ends in a slash, so a path segment follows.
         */
        val URL_WORKOUTS = "$API_BASE_URL/videos/category/"
        val URL_EXERCISES = "$API_BASE_URL/exercises"
        val URL_PRESET_STORE = "$API_BASE_URL/suits"
        /**
         * Ends mid-query, so a value is appended, e.g. 2 gives .../suits?suitMode=2;
         * URL_GET_STATISTICS works alike.
         */
        val URL_PRESET_LOAD = "$API_BASE_URL/suits?suitMode="
        val URL_GET_STATISTICS = "$API_BASE_URL/statistics?month="
        val URL_UPDATE_VIDEO_STATISTICS = "$API_BASE_URL/training-sessions/video"
        val URL_UPDATE_SUIT_ONLY_STATISTICS = "$API_BASE_URL/training-sessions/custom"
        val URL_ADD_SURVEY = "$API_BASE_URL/surveys"
        val URL_CHECKS = "$API_BASE_URL/users"
        val URL_UPDATE_PROFILE = "$API_BASE_URL/users"
        /**
         * These four are vars and can be reassigned at runtime.
         */
        var URL_REFRESH_TOKEN = "$API_BASE_URL/auth/refresh"
        var URL_RED_ZONE_MAX = "$API_BASE_URL/suits/max-red-zone"
        var URL_REGISTER_SUIT = "$API_BASE_URL/suits/register"
        var URL_VISIBLE_STATUS = "$API_BASE_URL/videos/check/visible-status"

        /**
         * The path carries the user id, e.g. 42 gives .../users/42.
         */
        fun getDeleteAccountUrl(userId: Int): String = "$API_BASE_URL/users/$userId"
        fun getVideoRatingUrl(trainingSessionId: String): String = "$API_BASE_URL/training-sessions/video/$trainingSessionId/rating"
    }
}
