/*
 * Type both ApiClient ID extraction sends accept; adds nothing.
 */
package io.digified.digified_library.api.callbacks;

public interface IdExtractionCallback extends DigifiedCallback {
}
