package io.digified.digified_library.authorize;

import io.digified.digified_library.errors.DigifiedError;

import java.util.HashMap;

/**
 * Told the outcome of a face authorization: code 0 matched, 1 not matched, 2 cancelled.
 */
public interface DigifiedAuthorizationCallback {

    void onResult(int resultCode, HashMap result);

    void onFailure(DigifiedError digifiedError);

    void onCapturingTimeout();
}
