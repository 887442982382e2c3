package health.data;

import com.taldevex.rook.sdk.domain.environment.RookEnvironment;
import com.taldevex.rook.sdk.domain.model.RookConfiguration;

/**
 * isSyncEnabled and configuration have no setter here, so they are read-only through this
 * interface.
 */
public interface SdkSettings2 {

    String accessToken();

    void setAccessToken(String value);

    String deviceId();

    void setDeviceId(String value);

    String userId();

    void setUserId(String value);

    boolean isSyncEnabled();

    RookEnvironment environment();

    void setEnvironment(RookEnvironment value);

    RookConfiguration configuration();

    void clearSession();
}
