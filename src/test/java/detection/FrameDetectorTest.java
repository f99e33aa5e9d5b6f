/*
 * Checks how FrameDetector's constructor distributes its arguments: 3000 becomes the processor's
 * buffer size, the listener is passed through as the same object, and 7, 10 and 500 fill
 * FrameSettings.
 */
package detection;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import processing.ProcessorListener;

@RunWith(RobolectricTestRunner.class)
public class FrameDetectorTest {

    @Test
    public void processorBuffersMaxDurationAndSettingsKeepTheRest() {
        ProcessorListener listener = new ProcessorListener() { };
        FrameDetector detector = new FrameDetector(RuntimeEnvironment.getApplication(), 7, 10, 3000, 500, false, listener);
        assertEquals(3000, detector.processor.bufferSize);
        assertSame(listener, detector.processor.listener);
        assertEquals(Arrays.asList(7, 10, 500), Arrays.asList(detector.settings.setId, detector.settings.bufferSize, detector.settings.minDuration));
    }
}
