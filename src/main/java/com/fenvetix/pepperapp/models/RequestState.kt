/*
 * Holds a request's status as pending/successful flags with an error message and optional code.
 * Shared instances cover the pending, success and plain failure cases, and a factory builds
 * failures that carry details.
 */
package com.fenvetix.pepperapp.models

class RequestState(
    val pending: Boolean,
    val successful: Boolean,
    val errorMessage: String,
    val errorCode: Int? = null
){
    companion object {
        /**
         * Built once and returned by the getters below, so every caller of pending, success or
         * failed gets the same instance.
         */
        private val pendingState = RequestState(
            pending = true,
            successful = false,
            errorMessage =  "",
            errorCode = null
        )

        private val successState = RequestState(
            pending = false,
            successful = true,
            errorMessage = "",
            errorCode = null
        )

        private val failedState = RequestState(
            pending = false,
            successful = false,
            errorMessage = "",
            errorCode = null
        )

        val pending
            get() = pendingState

        val success
            get() = successState

        /**
         * Builds a new instance on each call and turns a null message into an empty string, e.g.
         * failed(null, 404) gives errorMessage "" and errorCode 404.
         */
        fun failed(message: String?,errorCode:Int?) =
            RequestState(
                pending = false,
                successful = false,
                errorMessage = message ?: "",
                errorCode = errorCode
            )

        val failed
            get() = failedState
    }
}
