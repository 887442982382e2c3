/*
 * Thrown once Health Connect's rate-limited quota runs out; fixed message.
 */
package com.taldevex.rook.sdk.domain.exception

public class RequestQuotaExceededException : Exception() {
    override val message: String
        get() = "Health Connect rate limited request quota has been exceeded"
}
