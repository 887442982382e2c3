/*
 * Splits a dot-separated token and decodes its first two segments as URL-safe Base64 into UTF-8
 * header and body text.
 */
package health.data

import java.nio.charset.Charset
import java.util.Base64

object TokenDecoder {

    fun decode2(string: String): JsonWebToken {
        // Input with no dot makes parts[1] throw. Characters outside URL-safe Base64 make the
        // decoder throw.
        val parts = string.split(".")

        val decoder = Base64.getUrlDecoder()
        val charset: Charset = charset("UTF-8")

        val header = String(decoder.decode(parts[0].toByteArray(charset)), charset)
        val body = String(decoder.decode(parts[1].toByteArray(charset)), charset)

        return JsonWebToken(header, body)
    }
}
