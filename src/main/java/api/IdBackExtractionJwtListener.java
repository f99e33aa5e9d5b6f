/*
 * Resumes back-of-ID extraction after a JWT refresh. On success the refreshed JwtResult is stored
 * on the shared ApiClient before extractIdBack runs with the token. On a refresh error no
 * extraction is attempted and the callback's onFailure gets the error.
 */
package api;

import io.digified.digified_library.api.callbacks.IdExtractionCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.digified.IdBackExtractionHandler;
import io.digified.digified_library.errors.DigifiedError;

import jwt.JwtResultListener;

public final class IdBackExtractionJwtListener implements JwtResultListener {

    public final ApiClient client;
    public final String token;
    public final IdExtractionCallback callback;

    public IdBackExtractionJwtListener(ApiClient client, String token, IdBackExtractionHandler callback) {
        this.client = client;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onJwtResult(JwtResult jwtResult) {
        // Order matters: the client must hold the new JWT before extractIdBack is called.
        client.jwtResult = jwtResult;
        client.extractIdBack(token, callback);
    }

    @Override
    public void onJwtError(DigifiedError digifiedError) {
        callback.onFailure(digifiedError);
    }
}
