/*
 * Abstract base keeping the buffer size and ProcessorListener passed to its constructor,
 * unchanged.
 */
package processing;

public abstract class FrameProcessor<T> {

    public final int bufferSize;
    public final ProcessorListener listener;

    public FrameProcessor(int bufferSize, ProcessorListener listener) {
        this.bufferSize = bufferSize;
        this.listener = listener;
    }
}
