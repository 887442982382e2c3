/*
 * Retrofit interface for a single GET on auth that sends client_uuid as a query parameter and
 * suspends until the Response arrives.
 */
package health.data;

import com.taldevex.rook.sdk.internal.authtorization.AuthorizationSvModel;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthApi {

    @GET("auth")
    Object authorize(
            @Query("client_uuid") String str,
            Continuation<? super Response<AuthorizationSvModel>> continuation
    );
}
