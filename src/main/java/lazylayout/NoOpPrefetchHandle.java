/*
 * Stateless singleton PrefetchHandle whose cancel and onComplete both do nothing.
 */
package lazylayout;

import org.jetbrains.annotations.NotNull;

public final class NoOpPrefetchHandle implements PrefetchState.PrefetchHandle {
    @NotNull
    public static final NoOpPrefetchHandle INSTANCE = new NoOpPrefetchHandle();

    @Override
    public void cancel() {
    }

    @Override
    public void onComplete() {
    }
}
