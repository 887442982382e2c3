/*
 * Thrown on a timeout or an unreachable host; fixed message.
 */
package com.taldevex.rook.sdk.domain.exception

public class TimeoutException : Exception() {
    override val message: String
        get() = "The request timed out or the host could not be reached"
}
