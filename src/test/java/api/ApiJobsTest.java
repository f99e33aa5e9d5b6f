/*
 * Drives each API job's JwtResultListener by hand against a fresh ApiStub per test, calling
 * onJwtResult or onJwtError directly rather than through a JwtProvider. Every answer lands in the
 * shared Answers queue. The stub echoes the fields, the path and the Authorization header, so each
 * test can check exactly what was sent.
 */
package api;

import static org.junit.Assert.*;

import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.errors.DigifiedError;
import java.net.ServerSocket;
import java.util.*;
import jwt.JwtResultListener;
import org.junit.*;
import stub.ApiStub;
import support.Answers;

public class ApiJobsTest {

    private ApiStub api;
    private ApiClient client;
    private final Answers answers = new Answers();

    @Before
    public void start() throws Exception {
        api = new ApiStub();
        client = new ApiClient(api.url, "user-token", null);
    }

    @After
    public void stop() {
        api.stop();
    }

    /**
     * Simulates a finished refresh with access token "fresh", then checks the echo for that bearer
     * and the job's path; e.g. "validate-token" comes back as "/validate-token" because the stub
     * reports the URI path.
     */
    private HashMap refreshed(JwtResultListener listener, String path) throws Exception {
        listener.onJwtResult(new JwtResult("fresh"));
        HashMap result = (HashMap) answers.next();
        assertEquals("Bearer fresh", result.get("authorization"));
        assertEquals("/" + path, result.get("path"));
        return result;
    }

    @Test
    public void tokenValidationSendsTheRefreshedBearerAndNoneWithoutOne() throws Exception {
        assertEquals("user-token", refreshed(new TokenValidationJwtListener(client, answers), "validate-token").get("token"));
        // A null JwtResult still leads to a request; the stub's null header value is dropped when
        // Gson writes the reply, so the key is absent.
        new TokenValidationJwtListener(client, answers).onJwtResult(null);
        assertFalse(((HashMap) answers.next()).containsKey("authorization"));
    }

    @Test
    public void faceMatching() throws Exception {
        HashMap result = refreshed(new FaceMatchJwtListener(client, new ArrayList<>(Arrays.asList("face")), answers), "match-faces");
        // The frames ["face"] are not empty, so the stub reports match true; the token is the
        // client's own "user-token".
        assertEquals(Arrays.asList("face", "user-token", true), Arrays.asList(((ArrayList) result.get("frames")).get(0), result.get("token"), result.get("match")));
    }

    @Test
    public void idFrontIdBackAndPassportExtraction() throws Exception {
        assertEquals("id", refreshed(new IdFrontExtractionJwtListener(client, "id", answers), "extract-id-front").get("token"));
        assertEquals("id", refreshed(new IdBackExtractionJwtListener(client, "id", answers), "extract-id-back").get("token"));
        assertEquals("id", refreshed(new PassportExtractionJwtListener(client, "id", answers), "extract-passport").get("token"));
    }

    @Test
    public void verificationSubmission() throws Exception {
        HashMap result = refreshed(new VerificationJwtListener(client, "id", "passport", "EG", "s1", answers), "submit-verification");
        assertEquals(Arrays.asList("id", "passport", "EG", "s1"), Arrays.asList(result.get("token"), result.get("documentType"), result.get("countryCode"), result.get("sessionId")));
    }

    @Test
    public void refreshErrorRejectedTokenAndRefusedConnectionReachOnFailure() throws Exception {
        DigifiedError refreshError = new DigifiedError("refresh failed");
        new IdFrontExtractionJwtListener(client, "id", answers).onJwtError(refreshError);
        // A refresh error is handed on as the very same object.
        assertSame(refreshError, answers.next());
        // A token of one space is blank once trimmed, so the stub answers 400 and the message
        // contains "400".
        new TokenValidationJwtListener(new ApiClient(api.url, " ", null), answers).onJwtResult(null);
        assertTrue(((DigifiedError) answers.next()).getMessage().contains("400"));
        // With the server stopped the connection is refused, and the transport error's message
        // names 127.0.0.1.
        api.stop();
        new PassportExtractionJwtListener(client, "id", answers).onJwtResult(null);
        assertTrue(((DigifiedError) answers.next()).getMessage().contains("127.0.0.1"));
    }

    @Test
    public void currentCallHoldsTheRequestInFlightUntilTheAnswer() throws Exception {
        // A socket that is bound but never accepts or replies keeps the request in flight, so
        // currentCall can be inspected before any answer.
        ServerSocket silent = new ServerSocket(0);
        client = new ApiClient("http://127.0.0.1:" + silent.getLocalPort() + "/", "user-token", null);
        new TokenValidationJwtListener(client, answers).onJwtResult(null);
        assertTrue(client.currentCall.isExecuted());
        // Closing the socket makes the call fail; ResponseCallback clears currentCall before it
        // adds the error, so it is already null once next() returns.
        silent.close();
        assertTrue(answers.next() instanceof DigifiedError);
        assertNull(client.currentCall);
    }
}
