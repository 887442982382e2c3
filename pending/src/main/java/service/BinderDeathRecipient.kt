/*
 * When the remote binder dies, this logs a warning if the ServiceConnection tag allows it, then
 * aborts the connection with a RemoteException.
 */
package service

import android.os.IBinder
import android.os.RemoteException
import android.util.Log

class BinderDeathRecipient(val connection: HeaderConnection) : IBinder.DeathRecipient {
    override fun binderDied() {
        val message = "Binder died for client:${connection.client.name}"
        if (Log.isLoggable("ServiceConnection", Log.WARN)) {
            Log.w("ServiceConnection", message)
        }
        connection.abort(RemoteException("Binder died"))
    }
}
