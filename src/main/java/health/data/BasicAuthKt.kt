/*
 * Builds an HTTP Basic authorization header value from a username and password.
 */
package health.data

import java.util.Base64

/**
 * For "a" and "b", "a:b" is UTF-8 Base64 encoded to "YTpi", giving "Basic YTpi".
 */
fun encodeBasicAuth(username: String, password: String): String {
  val credentials = "$username:$password"
  val encoded = Base64
    .getEncoder()
    .encodeToString(credentials.toByteArray(Charsets.UTF_8))
  return "Basic $encoded"
}
