/*
 * Adds nothing to ResponseCallback, so a token validation reply is handled exactly like any other.
 */
package api;

import io.digified.digified_library.api.callbacks.DigifiedCallback;

/**
 * Forwards the token validation answer.
 */
public final class TokenValidationResponseCallback extends ResponseCallback {

    public TokenValidationResponseCallback(ApiClient client, DigifiedCallback callback) {
        super(client, callback);
    }
}
