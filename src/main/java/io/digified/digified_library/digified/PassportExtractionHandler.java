/*
 * Adds no methods to PassportExtractionCallback; Answers implements it as well.
 */
package io.digified.digified_library.digified;

import io.digified.digified_library.api.callbacks.PassportExtractionCallback;

public interface PassportExtractionHandler extends PassportExtractionCallback {
}
