package health.data;

import com.taldevex.rook.sdk.domain.environment.RookEnvironment;

/**
 * Stores the user id, environment and tokens. The user name can be set but has no getter here.
 */
public interface SdkSettings {
    void clear();

    RookEnvironment getEnvironment();

    String getUserId();

    String getAccessToken();

    String getRefreshToken();

    void setAccessToken(String str);

    void setEnvironment(RookEnvironment rookEnvironment);

    void setUserId(String str);

    void setUserName(String str);
}
