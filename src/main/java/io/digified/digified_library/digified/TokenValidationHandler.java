/*
 * A DigifiedCallback under another name; Answers implements it for tests.
 */
package io.digified.digified_library.digified;

import io.digified.digified_library.api.callbacks.DigifiedCallback;

public interface TokenValidationHandler extends DigifiedCallback {
}
