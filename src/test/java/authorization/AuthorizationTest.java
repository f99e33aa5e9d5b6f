/*
 * Checks the face authorization path from a finished capture to the session's
 * DigifiedAuthorizationCallback, using ApiStub for replies and no server at all for the other
 * capture endings. authorize() runs one capture through AuthorizationCaptureCallback with token
 * "auth", checks the result code and the echoed token, and returns the echoed request fields.
 */
package authorization;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import api.ApiClient;
import imaging.BitmapEncoder;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.authorize.DigifiedAuthorizationCallback;
import io.digified.digified_library.capture.CaptureResult;
import io.digified.digified_library.errors.DigifiedError;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.ApiStub;
import support.Answers;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {

    private final Answers answers = new Answers();

    private HashMap authorize(ApiClient client, ArrayList<Bitmap> faces, int expectedCode) throws Exception {
        AuthorizationSession session = new AuthorizationSession(client, new BitmapEncoder());
        session.callback = answers;
        new AuthorizationCaptureCallback(session, "auth").onCaptured(new CaptureResult(faces));
        // Answers stores onResult as a two-element list: code, then result.
        List answer = (List) answers.next();
        assertEquals(expectedCode, answer.get(0));
        assertEquals("auth", ((HashMap) answer.get(1)).get("token"));
        return (HashMap) answer.get(1);
    }

    @Test
    public void capturedFacesAreAuthorizedWithTheRefreshedBearerOrSentDirectly() throws Exception {
        ApiStub api = new ApiStub();
        Bitmap face = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        String encoded = new BitmapEncoder().encode(face);
        // Two frames give match true and so code 0, and the provider's "fresh" token becomes the
        // bearer; both faces encode to the same string, so frames echoes [encoded, encoded].
        HashMap result = authorize(new ApiClient(api.url, "user-token", (current, listener) -> listener.onJwtResult(new JwtResult("fresh"))), new ArrayList<>(Arrays.asList(face, face)), 0);
        assertEquals(Arrays.asList("Bearer fresh", Arrays.asList(encoded, encoded)), Arrays.asList(result.get("authorization"), result.get("frames")));
        // With no frames the request still goes out, with no bearer, and the empty list gives
        // match false, hence code 1.
        result = authorize(new ApiClient(api.url, "user-token", null), new ArrayList<>(), 1);
        assertEquals(Arrays.asList(null, new ArrayList<>()), Arrays.asList(result.get("authorization"), result.get("frames")));
        api.stop();
    }

    @Test
    public void captureEndingsReachTheSessionCallbackOnlyOnceSet() throws Exception {
        AuthorizationSession session = new AuthorizationSession(null, null);
        AuthorizationCaptureCallback capture = new AuthorizationCaptureCallback(session, "auth");
        DigifiedError error = new DigifiedError("camera");
        // First with no callback set, which must record nothing and not throw; then with Answers,
        // which must record the error, a cancel as [2, null] and "timeout".
        for (DigifiedAuthorizationCallback callback : Arrays.asList(null, answers)) {
            session.callback = callback;
            capture.onFailed(error, 1);
            capture.onCancelled(1);
            capture.onTimeout();
            // The queue is not drained between rounds, so the first round's empty check makes the
            // second round's list hold only its own answers.
            assertEquals(callback == null ? Arrays.asList() : Arrays.asList(error, Arrays.asList(2, null), "timeout"), new ArrayList<>(answers.queue));
        }
    }
}
