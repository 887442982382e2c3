/*
 * Retrofit interface for creating a user and for revoking a user's data-source authorization; both
 * are POSTs with a body and caller-supplied Authorization and Content-Type headers, returning
 * Response<Void>, so callers see only the status.
 */
package health.data;

import com.taldevex.rook.sdk.data.server.model.CreateRookUserSvModel;
import com.taldevex.rook.sdk.data.server.model.DeleteUserFromRookSvModel;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {
    @POST("api/v1/create-user")
    Object createUser(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Body CreateRookUserSvModel body, Continuation<? super Response<Void>> $completion);

    /**
     * Retrofit URL-encodes userId into the {user_id} path segment.
     */
    @POST("api/v1/user_id/{user_id}/data_sources/revoke_auth")
    Object revokeAuth(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Path("user_id") String userId, @Body DeleteUserFromRookSvModel body, Continuation<? super Response<Void>> $completion);
}
