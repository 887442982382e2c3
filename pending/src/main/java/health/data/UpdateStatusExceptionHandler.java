package health.data;

import logging.SdkLogger;

public final class UpdateStatusExceptionHandler extends om.a_2 implements in.b0_2 {
    @Override
    public final void m0(om.i_2 context, Throwable throwable) {
        // Only logs the failure; nothing is rethrown or retried here.
        SdkLogger.logger.i(throwable, "Update status failed with error: ");
    }

    public UpdateStatusExceptionHandler(om.i_2.c_2 key) {
        super(key);
    }
}
