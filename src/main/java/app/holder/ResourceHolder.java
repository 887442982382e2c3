/*
 * Wraps a single non-null Source in a final field.
 */
package app.holder;

import org.jetbrains.annotations.NotNull;

import api.Source;

public final class ResourceHolder {
    @NotNull
    public final Source source;

    public ResourceHolder(@NotNull Source source) {
        this.source = source;
    }
}
