package authorization;

import io.digified.digified_library.api.callbacks.FaceMatchCallback;
import io.digified.digified_library.errors.DigifiedError;

import java.util.HashMap;

/**
 * Reports the authorization answer to the session's callback: code 0 when the faces match, 1 when
 * they don't.
 */
public final class AuthorizationFaceMatchCallback implements FaceMatchCallback {

    public final AuthorizationSession session;

    public AuthorizationFaceMatchCallback(AuthorizationSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(HashMap result) {
        session.callback.onResult(Boolean.TRUE.equals(result.get("match")) ? 0 : 1, result);
    }

    @Override
    public void onFailure(DigifiedError digifiedError) {
        session.callback.onFailure(digifiedError);
    }
}
