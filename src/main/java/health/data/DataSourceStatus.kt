package health.data

/** The data-source status endpoint (PATCH api/v1/user_id/{user_id}/change-status). */
typealias UserDataSourceEp = DataSourceStatusApi

/** The same endpoint, as the Gson client [ApiClient2] builds it. */
typealias DataSourceStatusService = DataSourceStatusApi

/**
 * The data-source status endpoint of the SDK server, with the Basic [authorization] its calls are
 * signed with.
 */
class DataSourceStatus(val endpoints: Endpoints, val authorization: String) {
    class Endpoints(val dataSourceEp: UserDataSourceEp)
}
