package app.binding2;

import app.dialog.NetworkMonitor;
import app.function.Provider;

/**
 * Each invoke returns a new NetworkMonitor; nothing is cached.
 */
public final class ModelFactory implements Provider {
    @Override
    public final Object invoke() {
        final NetworkMonitor networkMonitor = new NetworkMonitor();
        return networkMonitor;
    }
}
