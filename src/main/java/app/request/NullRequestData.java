/*
 * A single shared marker instance whose only behavior is a fixed toString text.
 */
package app.request;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {
    @NotNull
    public static final NullRequestData instance = new NullRequestData();

    @Override
    @NotNull
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
