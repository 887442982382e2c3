package com.fenvetix.pepperapp.networking

class NetworkUrls {
    companion object {
        val URL_LOGIN = "https://api.example/auth/login"
        val URL_REGISTER = "https://api.example/auth/register"
        val URL_FORGOT_PASSWORD = "https://api.example/auth/login/recovery"
        val URL_FORGOT_PASSWORD_CHANGE_PASSWORD = "https://api.example/auth/login/reset"
        val URL_EXISTS = "https://api.example/auth/exists"
        val URL_RESEND_AUTH_MAIL = "https://api.example/auth/login/resend-verification-email"
        val URL_CATEGORIES_SURVEY = "https://api.example/categories?survey=true"
        val URL_CATEGORIES = "https://api.example/categories"
        val URL_CATEGORIES_EXCLUDE_EMPTY = "https://api.example/categories?list=exclude-empty"
        /**
         * Ends with a slash so the caller appends the category path segment directly.
         */
        val URL_WORKOUTS = "https://api.example/videos/category/"
        val URL_EXERCISES = "https://api.example/exercises"
        val URL_PRESET_STORE = "https://api.example/suits"
        /**
         * The suit mode value is appended directly after "suitMode=".
         */
        val URL_PRESET_LOAD = "https://api.example/suits?suitMode="
        /**
         * The month value is appended directly after "month=", with no separator added.
         */
        val URL_GET_STATISTICS = "https://api.example/statistics?month="
        val URL_UPDATE_VIDEO_STATISTICS = "https://api.example/training-sessions/video"
        val URL_UPDATE_SUIT_ONLY_STATISTICS = "https://api.example/training-sessions/custom"
        val URL_ADD_SURVEY = "https://api.example/surveys"
        val URL_CHECKS = "https://api.example/users"
        /**
         * Same address as URL_CHECKS; the two differ only in how callers use them.
         */
        val URL_UPDATE_PROFILE = "https://api.example/users"
        /**
         * These are var, unlike the ones above, so any code can reassign them at runtime.
         */
        var URL_REFRESH_TOKEN = "https://api.example/auth/refresh"
        var URL_RED_ZONE_MAX = "https://api.example/suits/max-red-zone"
        var URL_REGISTER_SUIT = "https://api.example/suits/register"
        var URL_VISIBLE_STATUS = "https://api.example/videos/check/visible-status"

        /**
         * The id is placed as the last path segment, e.g. 42 gives ".../users/42".
         */
        fun getDeleteAccountUrl(userId: Int): String = "https://api.example/users/$userId"
        /**
         * The id is inserted without URL encoding.
         */
        fun getVideoRatingUrl(trainingSessionId: String): String = "https://api.example/training-sessions/video/$trainingSessionId/rating"
    }
}
