package health.data;

import com.taldevex.rook.sdk.internal.elastic.ExtractionLogSvModel;
import com.taldevex.rook.sdk.internal.elastic.SyncLogSvModel;
import com.taldevex.rook.sdk.internal.elastic.TransmissionLogSvModel;

/**
 * All three uploads use the same path and differ only in body type. Callers supply the
 * Authorization and Content-Type values on every call.
 */
public interface SyncLogUploadApi {

    @uo.o_2("sdks/_doc")
    Object uploadExtractionLog(
            @uo.i_2("Authorization") String authorization,
            @uo.i_2("Content-Type") String contentType,
            @uo.a_2 ExtractionLogSvModel body,
            kotlin.coroutines.Continuation<? super ro.a0_2<Void>> continuation);

    @uo.o_2("sdks/_doc")
    Object uploadSyncLog(@uo.i_2("Authorization") String authorization,
                         @uo.i_2("Content-Type") String contentType,
                         @uo.a_2 SyncLogSvModel body,
                         kotlin.coroutines.Continuation<? super ro.a0_2<Void>> continuation);

    @uo.o_2("sdks/_doc")
    Object uploadTransmissionLog(@uo.i_2("Authorization") String authorization, @uo.i_2("Content-Type") String contentType, @uo.a_2 TransmissionLogSvModel body, kotlin.coroutines.Continuation<? super ro.a0_2<Void>> continuation);
}
