/*
 * Retrofit contract for a suspending GET that lists a user's data-source authorizers; both ids
 * fill the URL template, and the key and content type travel as headers.
 */
package health.data;

import com.taldevex.rook.sdk.data.server.model.ConnectionsPageSvModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface AuthorizersApi {
    @GET("/api/v1/client_uuid/{client_uuid}/user_id/{user_id}/data_sources/authorizers")
    Object fetchAuthorizers(final @Header("Authorization") String api_key, final @Header("Content-Type") String contentType, final @Path("user_id") String userId, final @Path("client_uuid") String clientUuid, final Continuation<? super Response<ConnectionsPageSvModel>> continuation);
}
