package io.digified.digified_library.api.callbacks;

import io.digified.digified_library.errors.DigifiedError;

import java.util.HashMap;

/**
 * Receives the parsed answer of one API request, or what failed.
 */
public interface DigifiedCallback {

    void onSuccess(HashMap result);

    void onFailure(DigifiedError digifiedError);
}
