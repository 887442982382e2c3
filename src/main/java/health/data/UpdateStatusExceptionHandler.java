/*
 * Handles exceptions for a coroutine context. handleException passes the failure and a fixed
 * message to SdkLogger.logger and returns normally, so nothing is rethrown. The constructor
 * forwards the element key to AbstractCoroutineContextElement.
 */
package health.data;

import logging.SdkLogger;

public final class UpdateStatusExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        SdkLogger.logger.i(throwable, "Update status failed with error: ");
    }

    public UpdateStatusExceptionHandler(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
