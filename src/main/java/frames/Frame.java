package frames;

/**
 * The frame type the detector works on.
 */
public final class Frame {
}
