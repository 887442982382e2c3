/*
 * Receives the reply to an aggregate-data call over Binder and completes a SettableFuture with it.
 * A success stores the response's proto, and an error stores an exception mapped from the
 * ErrorStatus.
 */
package app.health.client

import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.proto.ResponseProto
import androidx.health.platform.client.response.AggregateDataResponse
import androidx.health.platform.client.service.IAggregateDataCallback
import com.google.common.util.concurrent.SettableFuture
import remote.status.StatusExceptionMapper

class AggregateDataCallbackStub(
    val resultFuture: SettableFuture<ResponseProto.AggregateDataResponse>
) : IAggregateDataCallback.Stub() {
    init {
        // Binds this object to the descriptor name, so a lookup of that interface returns this
        // local instance.
        attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback")
    }

    override fun onSuccess(response: AggregateDataResponse) {
        resultFuture.set(response.proto)
    }

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(StatusExceptionMapper.toException(error))
    }
}
