package io.digified.digified_library.errors;

/**
 * The error handed to every onFailure; its message says what failed.
 */
public final class DigifiedError extends Exception {

    public DigifiedError(String message) {
        super(message);
    }
}
