/*
 * Type accepted by ApiClient's face sending methods; adds nothing.
 */
package io.digified.digified_library.api.callbacks;

public interface FaceMatchCallback extends DigifiedCallback {
}
