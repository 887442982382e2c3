/*
 * A RequestHandle whose constructor accepts a CoroutineScope but stores no state.
 */
package app.request;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class RequestCoroutineBinder implements RequestHandle {
    public RequestCoroutineBinder(@NotNull CoroutineScope coroutineScope) {
    }
}
