package health.auth

import health.data.JsonWebToken
import org.json.JSONObject
import java.time.Instant

/**
 * The expiry date held by claim [index] of the token's body: the body maps each claim index
 * ("1" users, "2" transmission, "3" Health Connect) to a date in seconds since the epoch, as the
 * standard "exp" claim does. A missing claim throws.
 */
fun getExpirationDate(index: Int, jsonWebToken: JsonWebToken): Instant =
    Instant.ofEpochSecond(JSONObject(jsonWebToken.body).getLong(index.toString()))
