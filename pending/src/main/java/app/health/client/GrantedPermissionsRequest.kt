package app.health.client

import aidl.IHealthService
import android.content.Intent
import android.os.IInterface
import android.os.RemoteException
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.k1_2
import concurrent.ResultFuture
import remote.ServiceCall
import support.ActivityLauncher
import tasks.CancelSignal
import tasks.Cancellable

/**
 * Either asks the health service to filter a set of permissions down to the granted ones, or
 * launches an [Intent] through an [ActivityLauncher], depending on which interface it is
 * invoked through.
 *
 * @property target The health client implementation, or the activity launcher.
 * @property request The set of permissions to filter, or the intent to launch.
 */
class GrantedPermissionsRequest(
    val target: Any,
    val request: Any,
) : ServiceCall, Cancellable {

    /**
     * On this path target must be an ActivityLauncher and request an Intent. Cancelling launches
     * the intent rather than stopping any work.
     */
    override fun onCancel(signal: CancelSignal) {
        (target as ActivityLauncher).launch(request as Intent)
    }

    /**
     * Invokes the `IHealthService` interface to filter the granted permissions.
     *
     * @param service The implementation of the `IInterface` used for interacting with the
     *   health service.
     * @param resultFuture The result future that will be completed once the permissions have
     *   been filtered.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, resultFuture: ResultFuture<*>) {
        // On the service path target must be a HealthClientImpl. Any other type throws
        // ClassCastException here.
        val healthClientImpl = target as HealthClientImpl
        // The cast is unchecked, so a wrong element type only fails inside the map below. An empty
        // set sends an empty list.
        val permissionProtos = request as Set<k1_2>

        // Call the IHealthService, passing the caller's info, the permissions
        // to filter, and a callback for the result.
        (service as IHealthService).filterGrantedPermissions(
            healthClientImpl.requestContext(),
            permissionProtos.map { Permission(it) }.toList(),
            FilterGrantedPermissionsCallbackStub(resultFuture as ResultFuture<Set<k1_2>>)
        )
    }
}
