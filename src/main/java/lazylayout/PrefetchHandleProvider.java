package lazylayout;

/**
 * Hands out prefetch requests to the frame scheduler (FrameObserverRegistry).
 */
public final class PrefetchHandleProvider {
    /**
     * One queued prefetch request, visited by the scheduler in each frame until it reports no work left.
     */
    public interface PrefetchRequest extends PrefetchVisitor {
    }
}
