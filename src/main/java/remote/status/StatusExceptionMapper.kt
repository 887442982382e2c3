/*
 * Converts an ErrorStatus from the health platform client into a Java exception. The status code
 * is looked up in a fixed table, and the class found decides which exception is built from the
 * status message. Codes missing from the table, and classes the when does not list, both fall back
 * to UnsupportedOperationException.
 */
package remote.status

import android.os.RemoteException
import androidx.health.platform.client.error.ErrorStatus
import java.io.IOException

object StatusExceptionMapper {
    // Status code to the type of exception raised for it.
    @JvmField
    val exceptionsByStatus = mapOf(
        1 to UnsupportedOperationException::class,
        2 to UnsupportedOperationException::class,
        3 to UnsupportedOperationException::class,
        4 to SecurityException::class,
        10000 to SecurityException::class,
        10001 to SecurityException::class,
        10002 to IllegalArgumentException::class,
        10003 to SecurityException::class,
        10004 to SecurityException::class,
        10005 to RemoteException::class,
        10006 to IOException::class,
        10007 to RemoteException::class,
        10008 to RemoteException::class,
        10010 to RemoteException::class
    )


    @JvmStatic
    fun toException(status: ErrorStatus): Exception {
        val cause = exceptionsByStatus[status.errorCode]
        val message = status.errorMessage
        // For example, code 10006 maps to IOException and yields a new IOException carrying the
        // message, while code 5 has no entry and yields UnsupportedOperationException.
        return if (cause == null) {
            UnsupportedOperationException(message)
        } else when (cause) {
            SecurityException::class -> {
                SecurityException(message)
            }

            RemoteException::class -> {
                RemoteException(message)
            }

            IllegalArgumentException::class -> {
                IllegalArgumentException(message)
            }

            IOException::class -> {
                IOException(message)
            }

            else -> {
                UnsupportedOperationException(message)
            }
        }
    }
}
