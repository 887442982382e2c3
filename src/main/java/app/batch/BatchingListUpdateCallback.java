/*
 * Keeps at most one pending insert, remove or change and widens it while each new call continues
 * it; otherwise it flushes the pending one through dispatchPending and starts anew. Moves flush
 * and pass through at once. The last update stays held until another call displaces it, so callers
 * must call dispatchPending after their final update.
 */
package app.batch;

import android.annotation.SuppressLint;

/**
 * Merges consecutive updates of the same kind and forwards them to the wrapped callback as one call.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;

    // 0 = nothing pending, 1 = insert, 2 = remove, 3 = change
    public int type = 0;
    public int position = -1;
    public int count = -1;
    /**
     * Compared by reference in onChanged, so equal but distinct payloads never merge.
     */
    public Object payload = null;

    public BatchingListUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public final void dispatchPending() {
        int pendingType = this.type;
        if (pendingType != 0) {
            ListUpdateCallback listUpdateCallback = this.wrapped;

            if (pendingType == 1) {
                listUpdateCallback.onInserted(this.position, this.count);
            } else if (pendingType == 2) {
                listUpdateCallback.onRemoved(this.position, this.count);
            } else if (pendingType == 3) {
                int pendingPosition = this.position;
                int pendingCount = this.count;
                listUpdateCallback.onChanged(this.payload, pendingPosition, pendingCount);
            }

            this.payload = null;
            this.type = 0;
        }
    }

    @Override
    @SuppressLint("UnknownNullness")
    public final void onChanged(Object payload, int position, int count) {
        int end;
        // Merges overlapping or touching ranges with the identical payload: pending position 2,
        // count 3 (end 5) plus a change at 4, count 4 gives position 2, count 8 - 2 = 6.
        if (this.type == 3 && position <= (end = this.position + this.count) && (position + count) >= this.position && this.payload == payload) {
            int min = Math.min(position, this.position);
            this.position = min;
            this.count = Math.max(end, position + count) - min;
        } else {
            dispatchPending();
            this.position = position;
            this.count = count;
            this.payload = payload;
            this.type = 3;
        }
    }

    @Override
    public final void onInserted(int position, int count) {
        int start;
        // Merges an insert landing inside or at either edge of the pending block: pending 5, count
        // 2, then 7, count 3 gives position 5, count 5.
        if (this.type == 1 && position >= (start = this.position) && position <= start + this.count) {
            this.count += count;
            this.position = Math.min(position, start);
        } else {
            dispatchPending();
            this.position = position;
            this.count = count;
            this.type = 1;
        }
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchPending();
        this.wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        int start;
        // Merges when the pending start lies in the newly removed span: pending 4, count 2, then
        // 3, count 1 gives position 3, count 3.
        if (this.type == 2 && (start = this.position) >= position && start <= position + count) {
            this.count += count;
            this.position = position;
        } else {
            dispatchPending();
            this.position = position;
            this.count = count;
            this.type = 2;
        }
    }
}
