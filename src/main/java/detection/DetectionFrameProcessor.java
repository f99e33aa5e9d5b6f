/*
 * Frame processor for Frame items that passes only the buffer size and listener to FrameProcessor.
 */
package detection;

import frames.Frame;

import processing.FrameProcessor;
import processing.ProcessorListener;

public final class DetectionFrameProcessor extends FrameProcessor<Frame> {

    public DetectionFrameProcessor(int interval, int phrase, int bufferSize, ProcessorListener listener) {
        super(bufferSize, listener);

    }
}
