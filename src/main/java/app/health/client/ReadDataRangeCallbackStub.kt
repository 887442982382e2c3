/*
 * Receives the reply to a read-data-range call over Binder and completes a SettableFuture with it.
 * A success stores the response proto, and an error stores an exception built from the
 * ErrorStatus.
 */
package app.health.client

import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.proto.ResponseProto
import androidx.health.platform.client.response.ReadDataRangeResponse
import androidx.health.platform.client.service.IReadDataRangeCallback
import com.google.common.util.concurrent.SettableFuture
import remote.status.StatusExceptionMapper

class ReadDataRangeCallbackStub(
    val resultFuture: SettableFuture<ResponseProto.ReadDataRangeResponse>
) : IReadDataRangeCallback.Stub() {
    init {
        attachInterface(this, "androidx.health.platform.client.service.IReadDataRangeCallback")
    }

    override fun onSuccess(response: ReadDataRangeResponse) {
        // A SettableFuture keeps only its first completion, so a later onSuccess or onError leaves
        // the stored value unchanged.
        resultFuture.set(response.proto)
    }

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(StatusExceptionMapper.toException(error))
    }
}
