/*
 * Resumes a face-authorization request once a JWT refresh ends. On success the refreshed JwtResult
 * replaces the one on the shared ApiClient and the encoded frames are sent with the token. On a
 * refresh error no request is made and the callback's onFailure gets the error.
 */
package api;

import authorization.AuthorizationFaceMatchCallback;

import io.digified.digified_library.api.callbacks.FaceMatchCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.errors.DigifiedError;

import java.util.ArrayList;

import jwt.JwtResultListener;

public final class FaceAuthorizationJwtListener implements JwtResultListener {

    public final ApiClient client;
    public final ArrayList frames;
    public final String token;
    public final FaceMatchCallback callback;

    public FaceAuthorizationJwtListener(ApiClient client, ArrayList frames, String token, AuthorizationFaceMatchCallback callback) {
        this.client = client;
        this.frames = frames;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onJwtResult(JwtResult jwtResult) {
        // Stored first so the client holds the refreshed JWT when authorizeWithFaces runs.
        client.jwtResult = jwtResult;
        client.authorizeWithFaces(frames, token, callback);
    }

    @Override
    public void onJwtError(DigifiedError digifiedError) {
        callback.onFailure(digifiedError);
    }
}
