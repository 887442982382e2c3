package app.health.client

import aidl.IReadDataRangeCallbackStub
import androidx.health.platform.client.proto.v1_2
import concurrent.ResultFuture

class ReadDataRangeCallbackStub(
    val resultFuture: ResultFuture<v1_2>
) : IReadDataRangeCallbackStub() {
    /**
     * Registers this binder under the read-range callback descriptor, so local lookups by that
     * name return this object.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IReadDataRangeCallback")
    }
}
