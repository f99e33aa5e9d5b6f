/*
 * Sends a token-validation request after a JWT refresh. The refreshed result is stored on the
 * shared ApiClient and the client's own token is sent as the "token" parameter. The response is
 * handled by a TokenValidationResponseCallback, and a refresh error goes to the callback's
 * onFailure.
 */
package api;

import io.digified.digified_library.api.callbacks.DigifiedCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.digified.TokenValidationHandler;
import io.digified.digified_library.errors.DigifiedError;

import java.util.HashMap;

import jwt.JwtResultListener;

import retrofit2.Call;

public final class TokenValidationJwtListener implements JwtResultListener {

    public final ApiClient client;
    public final DigifiedCallback callback;

    public TokenValidationJwtListener(ApiClient client, TokenValidationHandler callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onJwtResult(JwtResult jwtResult) {
        client.jwtResult = jwtResult;

        HashMap parameters = new HashMap<>();
        parameters.put("token", client.token);
        Call call;
        // A null refresh result sends the request without an Authorization header; otherwise an
        // access token "abc" becomes the header "Bearer abc".
        if (client.jwtResult != null) {
            String bearer = "Bearer " + client.jwtResult.getAccessToken();
            call = client.service.validateToken(bearer, parameters);
        } else {
            call = client.service.validateToken(parameters);
        }
        // Recorded on the client as its current call, replacing any earlier one, before it is
        // enqueued.
        client.currentCall = call;
        call.enqueue(new TokenValidationResponseCallback(client, callback));
    }

    @Override
    public void onJwtError(DigifiedError digifiedError) {
        callback.onFailure(digifiedError);

    }
}
