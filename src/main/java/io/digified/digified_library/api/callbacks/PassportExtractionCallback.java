/*
 * Type ApiClient.extractPassport accepts; adds nothing beyond DigifiedCallback.
 */
package io.digified.digified_library.api.callbacks;

public interface PassportExtractionCallback extends DigifiedCallback {
}
