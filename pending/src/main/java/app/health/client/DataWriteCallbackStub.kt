package app.health.client

import aidl.IHealthService
import android.os.IInterface
import android.os.RemoteException
import androidx.health.platform.client.proto.v1_2
import concurrent.ResultFuture
import event.HydrationEvent
import listeners.ListenerRegistry
import remote.ServiceCall
import requests.DataWriteRequest
import services.DataWriteService

/**
 * Either performs a read-data-range call on the health service or forwards an event to a
 * [DataWriteService], depending on which interface it is invoked through.
 *
 * @property target The health client implementation, or the listener passed to the service.
 * @property request The request sent to the health service, or the event passed to the service.
 */
class DataWriteCallbackStub(
    val target: Any,
    val request: Any,
) : ServiceCall, ListenerRegistry.ResponseListener {

    /**
     * Calls the health service with the caller's information, the request and a callback
     * that completes [resultFuture].
     *
     * @param service The `IInterface` implementation of the health service.
     * @param resultFuture The result future that will be completed with the result of the call.
     */
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, resultFuture: ResultFuture<*>) {
        // Retrieve the health client implementation and cast it to HealthClientImpl
        val healthClientImpl = target as HealthClientImpl
        // Cast the request to a DataWriteRequest
        val dataWriteRequest: DataWriteRequest = request as DataWriteRequest

        // Call the IHealthService, passing the caller's info, the request,
        // and a callback for the result.
        (service as IHealthService).readDataRange(
            healthClientImpl.requestContext(),
            dataWriteRequest,
            ReadDataRangeCallbackStub(resultFuture as ResultFuture<v1_2>)
        )
    }

    /**
     * Passes the target listener and the event to the given [DataWriteService].
     *
     * @param o The service that receives the listener and the event.
     */
    override fun invoke(o: Any?) {
        (o as DataWriteService).dispatch(
            target as DataWriteService.Listener,
            request as HydrationEvent
        )
    }
}
