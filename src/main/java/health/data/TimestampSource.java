/*
 * Declares an Instant timestamp that implementers can set and read.
 */
package health.data;

import java.time.Instant;

public interface TimestampSource {
    void setTimestamp(Instant instant);

    Instant getTimestamp();
}
