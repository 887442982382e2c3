/*
 * Collects the health service's reply to a granted-permissions filter into a SettableFuture. Each
 * returned Permission is turned into its proto and the list into a set, or the future fails with
 * an exception mapped from the ErrorStatus.
 */
package app.health.client

import androidx.health.platform.client.error.ErrorStatus
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.PermissionProto
import androidx.health.platform.client.service.IFilterGrantedPermissionsCallback
import com.google.common.util.concurrent.SettableFuture
import remote.status.StatusExceptionMapper

class FilterGrantedPermissionsCallbackStub(
    val resultFuture: SettableFuture<Set<PermissionProto.Permission>>
) : IFilterGrantedPermissionsCallback.Stub() {
    init {
        attachInterface(this, "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback")
    }

    override fun onSuccess(permissions: List<Permission>) {
        // Building a set drops duplicates, so two equal permission protos in the list give one
        // entry.
        resultFuture.set(permissions.map { it.proto }.toSet())
    }

    override fun onError(error: ErrorStatus) {
        resultFuture.setException(StatusExceptionMapper.toException(error))
    }
}
