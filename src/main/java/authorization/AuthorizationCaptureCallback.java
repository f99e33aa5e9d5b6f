/*
 * Turns the outcome of a face capture into the next step of an authorization session. Captured
 * bitmaps are encoded with the session's converter and sent for face authorization through the
 * session's ApiClient, with a JWT refresh first when a provider exists. Capture failure,
 * cancellation and timeout are forwarded to the session's callback, and these are dropped when no
 * callback is set.
 */
package authorization;

import android.graphics.Bitmap;

import api.ApiClient;
import api.FaceAuthorizationJwtListener;

import jwt.JwtProvider;

import io.digified.digified_library.capture.CaptureCallback;
import io.digified.digified_library.capture.CaptureResult;
import io.digified.digified_library.errors.DigifiedError;

import java.util.ArrayList;

public final class AuthorizationCaptureCallback implements CaptureCallback {

    public final AuthorizationSession session;
    public final String token;

    public AuthorizationCaptureCallback(AuthorizationSession session, String token) {
        this.session = session;
        this.token = token;
    }

    @Override
    public void onCaptured(CaptureResult captureResult) {
        // Encoded frames keep the order in which the capture returned the bitmaps.
        ArrayList frames = new ArrayList<>();
        for (Bitmap bitmap : captureResult.getCapturedFramesArrayList()) {
            frames.add(session.converter.encode(bitmap));
        }
        ApiClient client = session.client;
        // One callback object is used whichever branch below runs, so the face-match outcome
        // reaches the session the same way.
        AuthorizationFaceMatchCallback faceMatchCallback = new AuthorizationFaceMatchCallback(session);
        JwtProvider jwtProvider = client.jwtProvider;
        // Refresh the JWT first when a provider is configured, otherwise send the frames directly
        if (jwtProvider != null) {
            jwtProvider.refresh(client.jwtResult, new FaceAuthorizationJwtListener(client, frames, token, faceMatchCallback));
        } else {
            client.authorizeWithFaces(frames, token, faceMatchCallback);
        }
    }

    @Override
    public void onFailed(DigifiedError digifiedError, int framesCaptured) {
        // The session's callback may be unset, so each event checks it before reporting.
        if (session.callback != null) {
            session.callback.onFailure(digifiedError);
        }
    }

    @Override
    public void onCancelled(int framesCaptured) {
        if (session.callback != null) {
            // Cancellation is reported as a result with code 2 and no data, not as a failure.
            session.callback.onResult(2, null);
        }
    }

    @Override
    public void onTimeout() {
        if (session.callback != null) {
            session.callback.onCapturingTimeout();
        }
    }
}
