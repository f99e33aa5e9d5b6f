/*
 * Holds what an authorization flow shares: the ApiClient, the bitmap encoder for captured frames,
 * and the callback that receives the outcome.
 */
package authorization;

import api.ApiClient;

import imaging.BitmapEncoder;

import io.digified.digified_library.authorize.DigifiedAuthorizationCallback;

public final class AuthorizationSession {

    public final ApiClient client;
    public final BitmapEncoder converter;
    /**
     * Mutable and null until assigned; readers check for null before use.
     */
    public DigifiedAuthorizationCallback callback;

    public AuthorizationSession(ApiClient client, BitmapEncoder converter) {
        this.client = client;
        this.converter = converter;

        callback = null;
    }
}
