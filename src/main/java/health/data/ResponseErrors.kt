package health.data

import retrofit2.Response

/**
 * Text to report for a failed response: the error body, or the status message when there is none.
 */
fun Response<*>.errorText(): String =
    errorBody()?.string()?.takeIf { it.isNotBlank() } ?: message()
