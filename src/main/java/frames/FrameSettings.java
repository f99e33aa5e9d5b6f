/*
 * Holds three fixed ints; FrameDetectorTest shows FrameDetector filling them with 7, 10 and 500.
 */
package frames;

public final class FrameSettings {

    public final int setId;
    public final int bufferSize;
    public final int minDuration;

    public FrameSettings(int setId, int bufferSize, int minDuration) {
        this.setId = setId;
        this.bufferSize = bufferSize;
        this.minDuration = minDuration;
    }
}
