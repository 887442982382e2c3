package com.fenvetix.pepperapp.networking

class BaseNetworking {

    companion object {
        /**
         * Log tag shared by the networking helpers in this package.
         */
        val TAG: String = "BaseNetworking"

        // Long log output is disabled.
        fun printLongLog(str: String) {
        }
    }

}
