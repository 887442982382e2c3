package app.health.client

import aidl.IAggregateDataCallbackStub
import androidx.health.platform.client.proto.u1_2
import concurrent.ResultFuture

class AggregateDataCallbackStub(
    val resultFuture: ResultFuture<u1_2>
) : IAggregateDataCallbackStub() {
    /**
     * Registers this binder under the aggregate callback descriptor, so local lookups by that name
     * return this object.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback")
    }
}
