package health.data

import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.SdkLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Client of the data-source status endpoint at [environment] (a base URL), signed with
 * [authHeader].
 */
internal class ApiClient private constructor(
    environment: String,
    private val authHeader: String,
) {
    private val api: DataSourceStatusApi = Retrofit.Builder()
        .baseUrl(environment)
        .client(OkHttpClient.Builder().build())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(DataSourceStatusApi::class.java)

    /**
     * Marks [dataSource] of [userId] as enabled or disabled on the server.
     *
     * @throws UploadFailedException when the server answers with an error status
     */
    suspend fun changeDataSourceStatus(userId: String, dataSource: DataSourceType, status: Boolean) {
        val response = api.changeStatus(
            authHeader,
            "application/json",
            userId,
            DataSourceStatusSvModel(dataSource.toApiValue(), status),
        )
        if (!response.isSuccessful) throw UploadFailedException(response.code(), response.errorText())
    }

    /** Where callers launch this client's calls without waiting for them; a failure is logged. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, e -> SdkLogger.error("SDK server call failed: $e") }
    )

    /**
     * Asks the SDK server to sync [userId]'s data sources in the background.
     *
     * @throws UploadFailedException when the server answers with an error status
     */
    suspend fun backgroundSync(userId: String) {
        val response = api.backgroundSync(authHeader, userId)
        if (!response.isSuccessful) throw UploadFailedException(response.code(), response.errorText())
    }

    companion object {
        fun create(environment: String, authHeader: String): ApiClient = ApiClient(environment, authHeader)
    }
}
