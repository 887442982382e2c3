/*
 * Retrofit interface for two per-user calls, a status change sent with a body and a
 * background-sync trigger; both are suspend calls returning Response<Void>, so callers read only
 * the status.
 */
package health.data;

import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DataSourceStatusApi {
    @PATCH("api/v1/user_id/{user_id}/change-status")
    Object changeStatus(@Header("Authorization") String basic, @Header("Content-Type") String applicationJson, @Path("user_id") String userId, @Body DataSourceStatusSvModel body, Continuation<? super Response<Void>> $completion);

    /**
     * Unlike changeStatus, this call sends no body and no Content-Type header.
     */
    @POST("api/v1/user_id/{user_id}/background-sync")
    Object backgroundSync(@Header("Authorization") String basic, @Path("user_id") String userId, Continuation<? super Response<Void>> $completion);
}
