/*
 * Holds a growable vector of index intervals. Interval is a value type checked at construction:
 * the start must be non-negative and the end no smaller than the start. equals and hashCode
 * compare both bounds, and toString prints them.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.collection.MutableVector;

public final class IntervalList {
    @NotNull
    public final MutableVector<IntervalList.Interval> intervals = new MutableVector<>(new IntervalList.Interval[16], 0);

    public static final class Interval {
        public final int startIndex;
        public final int endIndex;

        public Interval(final int startIndex, final int endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            if (startIndex < 0) {
                final String message = "negative start index";
                throw new IllegalArgumentException(message.toString());
            } else if (this.endIndex < startIndex) {
                final String message = "end index greater than start";
                throw new IllegalArgumentException(message.toString());
            }
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof IntervalList.Interval)) {
                return false;
            } else {
                final IntervalList.Interval otherInterval = (IntervalList.Interval)other;
                if (this.startIndex != otherInterval.startIndex) {
                    return false;
                } else {
                    return this.endIndex == otherInterval.endIndex;
                }
            }
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so start 2 and end 7 hash to 2 × 31 + 7 =
            // 69.
            return Integer.hashCode(this.startIndex) * 31 + Integer.hashCode(this.endIndex);
        }

        @Override
        @NotNull
        public String toString() {
            return "Interval(start=" + this.startIndex + ", end=" + this.endIndex + ')';
        }
    }
}
