package health.data

import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel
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

    companion object {
        fun create(environment: String, authHeader: String): ApiClient = ApiClient(environment, authHeader)
    }
}
