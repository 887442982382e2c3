/*
 * Receives list edits as position and count ranges, plus moves between two positions.
 */
package app.batch;

public interface ListUpdateCallback {
    void onChanged(Object payload, int position, int count);

    void onInserted(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onRemoved(int position, int count);
}
