package health.data

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * Base URL of the SDK server for [environment] (users and data-source status endpoints); the system
 * property "pepper.sdk.url" (set by the SDK server stand-in) takes its place when set.
 */
fun sdkBaseUrl(environment: RookEnvironment): String = System.getProperty("pepper.sdk.url") ?: when (environment) {
    RookEnvironment.SANDBOX -> "https://api.sdk.service-sandbox.example/"
    RookEnvironment.PRODUCTION -> "https://api.sdk.service.example/"
}
