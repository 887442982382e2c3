package app.health.client

import aidl.IHealthService
import android.os.IInterface
import android.os.RemoteException
import androidx.health.platform.client.proto.q1_2
import androidx.health.platform.client.proto.u1_2
import com.taldevex.rook.sdk.framework.permission.RequestAndroidPermissionsActivity
import backpress.ComponentActivity
import concurrent.ResultFuture
import health.data.HealthPermissionLauncherKt
import listeners.ListenerRegistry
import logging.SdkLogger
import remote.ServiceCall
import requests.AggregateDataRequest
import result.ResultListener
import services.DataWriteService
import support.CallbackRegistry
import tasks.CancelAction
import tasks.CancelSignal

/**
 * Callback whose behaviour depends on the interface it is invoked through and, for results
 * and listener events, on [kind].
 */
class ResultCallback(
    val target: Any,
    val kind: Int,
    val argument: Any
) : ServiceCall, ListenerRegistry.ResponseListener, CancelAction, ResultListener {

    /**
     * Kind 4 handles Android runtime permission results. Every other kind handles health
     * permission results.
     */
    override fun onResult(o: Any?) {
        when (kind) {
            4 -> {
                val permissions = target as Array<String>
                val activity = argument as RequestAndroidPermissionsActivity
                val results = o as Map<*, *>
                // The loop walks the requested permissions, not the result map. A permission with
                // no entry in the results is logged as denied.
                for (permission in permissions) {
                    val granted = results[permission] as Boolean?
                    if (granted != null && granted) {
                        SdkLogger.instance.info("Permission: $permission was granted")
                    } else {
                        SdkLogger.instance.warn("Permission: $permission was denied")
                    }
                }
                // The activity finishes after every permission is logged, whether or not any were
                // granted.
                activity.finish()
            }
            else -> {
                // Here target must be a ComponentActivity, argument a (Boolean) -> Unit and the
                // result a Set.
                val componentActivity = target as ComponentActivity
                val onFinished = argument as (Boolean) -> Unit
                val grantedPermissions = o as Set<*>
                // Only granted when there are required permissions and all of them were granted
                val allGranted = HealthPermissionLauncherKt.requiredPermissions.isNotEmpty() &&
                    grantedPermissions.containsAll(HealthPermissionLauncherKt.requiredPermissions)
                if (allGranted) {
                    SdkLogger.instance.info("Permissions granted: $grantedPermissions")
                } else {
                    SdkLogger.instance.error("Permissions denied")
                }
                // The request is finished before the callback runs, so onFinished sees a completed
                // request.
                HealthPermissionLauncherKt.finishRequest(componentActivity)
                // This passes false whenever the required permission list is empty, even if the
                // result set is not.
                onFinished(allGranted)
            }
        }
    }

    /**
     * Calls the health service's aggregate method, passing the caller's information, the
     * aggregate request and a callback stub to handle the result.
     *
     * @param service The implementation of the `IInterface` used for interacting with the
     *   health service.
     * @param resultFuture The result future that will be completed with the outcome of the call.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, resultFuture: ResultFuture<*>) {
        // The service path ignores kind. target must be a HealthClientImpl and argument a q1_2.
        val healthClientImpl = target as HealthClientImpl
        val aggregateRequest = argument as q1_2

        // Call the IHealthService, passing the caller's info, the request,
        // and a callback for the result.
        (service as IHealthService).aggregate(
            healthClientImpl.requestContext(),
            AggregateDataRequest(aggregateRequest),
            AggregateDataCallbackStub(resultFuture as ResultFuture<u1_2>)
        )
    }

    override fun invoke(o: Any?) {
        when (kind) {
            1 -> (o as DataWriteService).javaClass
            else -> (o as DataWriteService).javaClass
        }
    }

    /**
     * Removes the stored key from the callback registry and returns the given signal.
     */
    override fun perform(signal: CancelSignal?): Any? {
        val callbackRegistry = target as CallbackRegistry
        val key = argument as String
        // The removal runs under the registry's own lock, so it does not interleave with other
        // code that locks the same registry.
        synchronized(callbackRegistry) {
            callbackRegistry.pending.remove(key)
            // The signal is returned unchanged, whether or not the key was present.
            return signal
        }
    }
}
