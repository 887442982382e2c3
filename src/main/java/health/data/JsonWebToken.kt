package health.data

/**
 * A JSON Web Token split into its decoded header and body (claims) JSON.
 */
data class JsonWebToken(val header: String, val body: String)

fun parseJsonWebToken(token: String): JsonWebToken = TokenDecoder.decode2(token)
