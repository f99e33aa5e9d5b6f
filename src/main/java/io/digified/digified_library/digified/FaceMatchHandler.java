/*
 * Adds no methods to FaceMatchCallback; Answers implements it among others.
 */
package io.digified.digified_library.digified;

import io.digified.digified_library.api.callbacks.FaceMatchCallback;

public interface FaceMatchHandler extends FaceMatchCallback {
}
