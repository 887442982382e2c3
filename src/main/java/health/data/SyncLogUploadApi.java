/*
 * Retrofit interface that uploads three kinds of log record as suspend calls. Each method POSTs
 * its model as the request body to the same relative path, with Authorization and Content-Type
 * headers passed in by the caller. The reply is typed Response<Void>, so its body is dropped and
 * the caller can only check the status.
 */
package health.data;

import com.taldevex.rook.sdk.internal.elastic.ExtractionLogSvModel;
import com.taldevex.rook.sdk.internal.elastic.SyncLogSvModel;
import com.taldevex.rook.sdk.internal.elastic.TransmissionLogSvModel;

public interface SyncLogUploadApi {

    @retrofit2.http.POST("sdks/_doc")
    Object uploadExtractionLog(
            @retrofit2.http.Header("Authorization") String authorization,
            @retrofit2.http.Header("Content-Type") String contentType,
            @retrofit2.http.Body ExtractionLogSvModel body,
            kotlin.coroutines.Continuation<? super retrofit2.Response<Void>> continuation);

    @retrofit2.http.POST("sdks/_doc")
    Object uploadSyncLog(@retrofit2.http.Header("Authorization") String authorization,
                         @retrofit2.http.Header("Content-Type") String contentType,
                         @retrofit2.http.Body SyncLogSvModel body,
                         kotlin.coroutines.Continuation<? super retrofit2.Response<Void>> continuation);

    /**
     * Same endpoint and headers as the other two methods; only the body model differs.
     */
    @retrofit2.http.POST("sdks/_doc")
    Object uploadTransmissionLog(@retrofit2.http.Header("Authorization") String authorization, @retrofit2.http.Header("Content-Type") String contentType, @retrofit2.http.Body TransmissionLogSvModel body, kotlin.coroutines.Continuation<? super retrofit2.Response<Void>> continuation);
}
