/*
 * Single call that takes three strings and a continuation and returns a Serializable rather than a
 * plain Object.
 */
package health.data;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public interface SerializedPayloadApi {
    Serializable serializePayload(String str, String str2, String str3, Continuation continuation);
}
