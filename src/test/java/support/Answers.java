/*
 * Implements every handler interface with one queue, so tests can pass the same instance to any
 * job and read answers back in arrival order.
 */
package support;

import io.digified.digified_library.authorize.DigifiedAuthorizationCallback;
import io.digified.digified_library.digified.*;
import io.digified.digified_library.errors.DigifiedError;
import java.util.*;
import java.util.concurrent.*;

/** Records every answer a handler gets, in order; next() waits for one. */
public final class Answers implements TokenValidationHandler, FaceMatchHandler, IdFrontExtractionHandler, IdBackExtractionHandler, PassportExtractionHandler, VerificationResultHandler, DigifiedAuthorizationCallback {

    /**
     * A thread-safe queue, so answers added on another thread are seen by the test thread waiting
     * in next().
     */
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void onSuccess(HashMap result) { queue.add(result); }
    public void onFailure(DigifiedError error) { queue.add(error); }
    /**
     * Code and result become one list, e.g. [0, result] for a match.
     */
    public void onResult(int resultCode, HashMap result) { queue.add(Arrays.asList(resultCode, result)); }
    public void onCapturingTimeout() { queue.add("timeout"); }

    public Object next() throws InterruptedException {
        // Gives up after 10 seconds and fails, rather than hanging, when a job never answers.
        Object answer = queue.poll(10, TimeUnit.SECONDS);
        if (answer == null) throw new AssertionError("no answer in 10 s");
        return answer;
    }
}
