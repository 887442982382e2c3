/*
 * Thrown before setConfiguration() has run; the message names that call.
 */
package com.taldevex.rook.sdk.domain.exception

public class MissingConfigurationException : Exception() {
    override val message: String
        get() = "Missing configuration: call setConfiguration() first"
}
