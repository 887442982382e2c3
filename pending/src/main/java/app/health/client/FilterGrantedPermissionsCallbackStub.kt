package app.health.client

import aidl.IFilterGrantedPermissionsCallbackStub
import androidx.health.platform.client.proto.k1_2
import concurrent.ResultFuture

class FilterGrantedPermissionsCallbackStub(
    val resultFuture: ResultFuture<Set<k1_2>>
) : IFilterGrantedPermissionsCallbackStub() {
    /**
     * Registers this binder under the filter-permissions callback descriptor, so local lookups by
     * that name return this object.
     */
    init {
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback")
    }
}
