/*
 * Exposes, as a Compose State, an IntRange of item indices built around the given index. The range
 * is held in snapshot state with structural equality, so reads through getValue are tracked by
 * Compose.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PrefetchStateHolder implements State {
    public int index;
    @NotNull
    public final MutableState pageIndexState;

    public PrefetchStateHolder(int index) {
        // Window of indices around the page containing the given index
        int pageStart = index / 30 * 30;
        int start = Math.max(pageStart - 100, 0);
        // For index 75: pageStart 60, start clamped to 0, range 0 until 190. For index 250:
        // pageStart 240, range 140 until 370.
        this.pageIndexState = SnapshotStateKt.mutableStateOf(RangesKt.until(start, pageStart + 130), SnapshotStateKt.structuralEqualityPolicy());
        this.index = index;
    }

    @Override
    public Object getValue() {
        return (IntRange)this.pageIndexState.getValue();
    }

    public static final class EmptyMarker {
    }
}
