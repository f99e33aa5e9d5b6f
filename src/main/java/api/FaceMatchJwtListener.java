/*
 * Resumes a face-match request after a JWT refresh. A successful refresh stores the new JwtResult
 * on the shared ApiClient and then calls matchFaces with the held frames. A refresh error skips
 * the request and goes to the callback's onFailure.
 */
package api;

import io.digified.digified_library.api.callbacks.FaceMatchCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.digified.FaceMatchHandler;
import io.digified.digified_library.errors.DigifiedError;

import java.util.ArrayList;

import jwt.JwtResultListener;

public final class FaceMatchJwtListener implements JwtResultListener {

    public final ArrayList frames;
    public final FaceMatchCallback callback;
    public final ApiClient client;

    public FaceMatchJwtListener(ApiClient client, ArrayList frames, FaceMatchHandler callback) {
        this.client = client;
        this.frames = frames;
        this.callback = callback;
    }

    @Override
    public void onJwtResult(JwtResult jwtResult) {
        // Set before matchFaces so the client holds the refreshed JWT for the request.
        client.jwtResult = jwtResult;
        client.matchFaces(frames, callback);
    }

    @Override
    public void onJwtError(DigifiedError digifiedError) {
        callback.onFailure(digifiedError);
    }
}
