package jwt;

import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.errors.DigifiedError;

/**
 * Told when a JWT refresh finishes.
 */
public interface JwtResultListener {

    void onJwtResult(JwtResult jwtResult);

    void onJwtError(DigifiedError digifiedError);
}
