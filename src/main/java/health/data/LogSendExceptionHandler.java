/*
 * Coroutine exception handler that logs any uncaught failure with a fixed prefix; the caller must
 * pass CoroutineExceptionHandler.Key so the coroutine runtime can find this handler in the
 * context.
 */
package health.data;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import logging.SdkLogger;

public final class LogSendExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LogSendExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        SdkLogger.logger.i(th, "Send log failed with error: ");
    }
}
