/*
 * Same contract as IdExtractionCallback, with no added methods; Answers implements it.
 */
package io.digified.digified_library.digified;

import io.digified.digified_library.api.callbacks.IdExtractionCallback;

public interface IdFrontExtractionHandler extends IdExtractionCallback {
}
