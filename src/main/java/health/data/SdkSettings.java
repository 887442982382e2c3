/*
 * Declares getters and setters for the SDK's environment, secret key, user id and client UUID,
 * plus clearing the user id.
 */
package health.data;

import com.taldevex.rook.sdk.domain.environment.RookEnvironment;

public interface SdkSettings {
    void clearUserId();

    RookEnvironment getEnvironment();

    String getSecretKey();

    String getUserId();

    String getClientUUID();

    void setUserId(String str);

    void setEnvironment(RookEnvironment rookEnvironment);

    void setClientUUID(String str);

    void setSecretKey(String str);
}
