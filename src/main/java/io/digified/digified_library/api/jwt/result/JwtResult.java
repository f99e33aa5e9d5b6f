package io.digified.digified_library.api.jwt.result;

/**
 * A refreshed JWT; its access token goes out as the bearer.
 */
public final class JwtResult {

    public final String accessToken;

    public JwtResult(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
