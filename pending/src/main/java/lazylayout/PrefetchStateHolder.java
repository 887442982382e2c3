package lazylayout;

import org.jetbrains.annotations.NotNull;

import ranges.IntSpan;
import ranges.Ranges;

import runtime.MutableState;
import runtime.SnapshotStates;
import runtime.State;
import runtime.StatePolicies;

public final class PrefetchStateHolder implements State {
    public int index;
    @NotNull
    public final MutableState pageIndexState;

    public PrefetchStateHolder(int index) {
        // Window of indices around the page containing the given index
        int pageStart = index / 30 * 30;
        // For example, index 75 gives pageStart 60 and a range of 0 to 190, because the start is
        // clamped at 0. Index 250 gives pageStart 240 and a range of 140 to 370.
        int start = Math.max(pageStart - 100, 0);
        this.pageIndexState = SnapshotStates.createState(Ranges.between(start, pageStart + 130), StatePolicies.defaultPolicy);
        this.index = index;
    }

    @Override
    public Object getValue() {
        return (IntSpan)this.pageIndexState.getValue();
    }

    public static final class EmptyMarker {
    }
}
