/*
 * Sends a user's on or off status for one data source to the remote endpoint as JSON.
 */
package health.data

import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel
import datasource.DataSourceMapper

suspend fun DataSourceStatus.changeDataSourceStatus(
    userId: String,
    userDataSource: Int,
    userDataSourceStatus: Boolean
) {
    val endpoint: UserDataSourceEp = endpoints.dataSourceEp
    // Translates the numeric source id into the mapped value that the request model takes.
    val from = DataSourceMapper.fromId(userDataSource)
    endpoint.changeStatus(authorization, "application/json", userId, DataSourceStatusSvModel(from, userDataSourceStatus))
}
