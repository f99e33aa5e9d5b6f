package processing;

/**
 * Given to a frame processor to hear from it.
 */
public interface ProcessorListener {
}
