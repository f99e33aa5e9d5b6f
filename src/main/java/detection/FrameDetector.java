/*
 * Frame-based detector that builds two helpers when constructed and keeps them for its lifetime.
 * The helpers are a DetectionFrameProcessor that reports to the given listener, and a
 * FrameSettings built from the set id, buffer size and minimum duration.
 */
package detection;

import android.content.Context;

import frames.Frame;
import frames.FrameSettings;

import processing.BaseDetector;
import processing.ProcessorListener;

public final class FrameDetector extends BaseDetector<Frame> {

    public final DetectionFrameProcessor processor;
    public final FrameSettings settings;

    public FrameDetector(Context context, int setId, int bufferSize, int maxDuration, int minDuration, boolean flipped, ProcessorListener captureCallback) {
        super(context);

        processor = new DetectionFrameProcessor(setId, bufferSize, maxDuration, captureCallback);
        settings = new FrameSettings(setId, bufferSize, minDuration);
    }
}
