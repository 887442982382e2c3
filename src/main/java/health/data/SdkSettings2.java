/*
 * Holds SDK session state: access and refresh tokens, device and user ids, the sync flag,
 * environment and configuration. clearSession resets the session as a whole.
 */
package health.data;

import com.taldevex.rook.sdk.domain.environment.RookEnvironment;
import com.taldevex.rook.sdk.domain.model.RookConfiguration;

public interface SdkSettings2 {

    String getAccessToken();

    void setAccessToken(String value);

    String getRefreshToken();

    void setDeviceId(String value);

    String getUserId();

    void setUserId(String value);

    boolean isSyncEnabled();

    RookEnvironment getEnvironment();

    void setEnvironment(RookEnvironment value);

    RookConfiguration getConfiguration();

    void clearSession();
}
