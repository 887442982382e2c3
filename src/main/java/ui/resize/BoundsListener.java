package ui.resize;

/**
 * The view whose crop bounds the handles move; the handles cast it to the crop view to update it.
 */
public interface BoundsListener {
}
