/*
 * Capture endings: onCaptured hands over the frames, failure and cancellation report only a count,
 * and timeout reports nothing.
 */
package io.digified.digified_library.capture;

import io.digified.digified_library.errors.DigifiedError;

/**
 * Told how a face capture ended.
 */
public interface CaptureCallback {

    void onCaptured(CaptureResult captureResult);

    void onFailed(DigifiedError digifiedError, int framesCaptured);

    void onCancelled(int framesCaptured);

    void onTimeout();
}
