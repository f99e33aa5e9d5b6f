/*
 * Resumes submission of a verification after a JWT refresh. On success the refreshed JwtResult is
 * stored on the shared ApiClient and submitVerification runs with the token, document type,
 * country code and session id captured at construction. On a refresh error nothing is submitted
 * and the callback's onFailure gets the error.
 */
package api;

import io.digified.digified_library.api.callbacks.DigifiedCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.digified.VerificationResultHandler;
import io.digified.digified_library.errors.DigifiedError;

import jwt.JwtResultListener;

public final class VerificationJwtListener implements JwtResultListener {

    public final ApiClient client;
    public final String token;
    public final String documentType;
    public final String countryCode;
    public final String sessionId;
    public final DigifiedCallback callback;

    public VerificationJwtListener(ApiClient client, String token, String documentType, String countryCode, String sessionId, VerificationResultHandler callback) {
        this.client = client;
        this.token = token;
        this.documentType = documentType;
        this.countryCode = countryCode;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void onJwtResult(JwtResult jwtResult) {
        // Must precede submitVerification so the submission runs with the refreshed JWT.
        client.jwtResult = jwtResult;
        client.submitVerification(token, documentType, countryCode, sessionId, callback);
    }

    @Override
    public void onJwtError(DigifiedError digifiedError) {
        callback.onFailure(digifiedError);
    }
}
