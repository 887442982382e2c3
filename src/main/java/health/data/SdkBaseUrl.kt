package health.data

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * Base URL of the SDK server for [environment] (users and data-source status endpoints).
 */
fun sdkBaseUrl(environment: RookEnvironment): String = when (environment) {
    RookEnvironment.SANDBOX -> "https://api.sdk.service-sandbox.example/"
    RookEnvironment.PRODUCTION -> "https://api.sdk.service.example/"
}
