/*
 * Thin wrappers over android.util.Log that write only when Log.isLoggable allows that level for
 * the tag. logDebug uses the caller's className as the tag, and the other three functions use the
 * fixed tag "ServiceConnection".
 */
package app.log

import android.util.Log

fun logDebug(className: String, message: String) {
    if (Log.isLoggable(className, Log.DEBUG)) {
        Log.d(className, message)
    }
}

fun logError(message: String) {
    if (Log.isLoggable("ServiceConnection", Log.ERROR)) {
        Log.e("ServiceConnection", message)
    }
}

fun logErrorWithException(message: String, ex: Exception) {
    if (Log.isLoggable("ServiceConnection", Log.ERROR)) {
        Log.e("ServiceConnection", message, ex)
    }
}

fun logWarning(message: String, ex: Exception) {
    if (Log.isLoggable("ServiceConnection", Log.WARN)) {
        Log.w("ServiceConnection", message, ex)
    }
}
