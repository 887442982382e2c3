/*
 * Returns a newly constructed NetworkMonitor on every call to invoke, usable wherever a Kotlin
 * no-argument function is expected.
 */
package app.binding2;

import app.dialog.NetworkMonitor;
import kotlin.jvm.functions.Function0;
public final class ModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        final NetworkMonitor networkMonitor = new NetworkMonitor();
        return networkMonitor;
    }
}
