package jwt;

import io.digified.digified_library.api.jwt.result.JwtResult;

/**
 * Implemented by the app: refreshes the JWT and tells the listener, which then sends the request.
 */
public interface JwtProvider {

    void refresh(JwtResult current, JwtResultListener listener);
}
