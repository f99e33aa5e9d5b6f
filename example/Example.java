/*
 * Runs each API job once against an ApiStub server and prints what the shared Answers recorder
 * receives, then runs one face authorization, then prints a FrameDetector's settings. Every job
 * goes through the same JwtProvider lambda, which calls the listener before refresh() returns.
 * answers.next() then blocks until the HTTP reply has been recorded.
 */
import android.graphics.Bitmap;
import api.*;
import authorization.*;
import detection.FrameDetector;
import imaging.BitmapEncoder;
import io.digified.digified_library.api.jwt.result.JwtResult;
import io.digified.digified_library.capture.CaptureResult;
import java.util.*;
import jwt.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stub.ApiStub;
import support.Answers;

/**
 * Plays the app's part against the stand-in API of stubs/, printing each job's answer.
 * Run: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        ApiStub api = new ApiStub();
        // Ignores the current JWT and answers synchronously with a fixed one, so the listener gets
        // its token inside refresh().
        JwtProvider jwtProvider = (current, listener) -> listener.onJwtResult(new JwtResult("refreshed-jwt"));
        ApiClient client = new ApiClient(api.url, "user-token", jwtProvider);
        Answers answers = new Answers();
        BitmapEncoder encoder = new BitmapEncoder();
        Bitmap face = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

        // Label and listener pairs kept in one flat array: even indexes are labels, odd ones
        // listeners. The last pair's empty token is blank, so ApiStub answers 400 and a
        // DigifiedError is printed.
        Object[] jobs = {
            "token validation", new TokenValidationJwtListener(client, answers),
            "face matching", new FaceMatchJwtListener(client, new ArrayList<>(Arrays.asList(encoder.encode(face))), answers),
            "ID front", new IdFrontExtractionJwtListener(client, "user-token", answers),
            "ID back", new IdBackExtractionJwtListener(client, "user-token", answers),
            "passport", new PassportExtractionJwtListener(client, "user-token", answers),
            "verification", new VerificationJwtListener(client, "user-token", "passport", "EG", "session-1", answers),
            "passport with an empty token", new PassportExtractionJwtListener(client, "", answers)};
        for (int i = 0; i < jobs.length; i += 2) {
            // The provider lambda never reads client.jwtResult, so its value here does not change
            // what is sent.
            jwtProvider.refresh(client.jwtResult, (JwtResultListener) jobs[i + 1]);
            System.out.println(jobs[i] + ": " + answers.next());
        }

        AuthorizationSession session = new AuthorizationSession(client, encoder);
        session.callback = answers;
        // Two frames make ApiStub report match true, which AuthorizationFaceMatchCallback turns
        // into code 0.
        new AuthorizationCaptureCallback(session, "user-token").onCaptured(new CaptureResult(new ArrayList<>(Arrays.asList(face, face))));
        System.out.println("face authorization, [result code, answer]: " + answers.next());
        api.stop();

        // As FrameDetectorTest checks, 3000 becomes the processor's buffer size and 7, 10 and 500
        // become the settings, so this prints 3000 and 7/10/500.
        FrameDetector detector = new FrameDetector(RuntimeEnvironment.getApplication(), 7, 10, 3000, 500, false, null);
        System.out.println("frame detector: processor buffer " + detector.processor.bufferSize + ", settings " + detector.settings.setId + "/" + detector.settings.bufferSize + "/" + detector.settings.minDuration);
    }
}
