/*
 * Holds the suspended state of RookYesterdaySyncImpl.scheduleWork across a suspension: the saved
 * sync object and Context, the resume label and the last result. The call continues from the right
 * step when the coroutine resumes.
 */
package health.data;

import android.content.Context;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.delegate.RookYesterdaySyncImpl", f = "RookYesterdaySyncImpl.kt", l = {96}, m = "scheduleWork")
public final class ScheduleWorkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RookYesterdaySyncImpl savedSync;
    public Context savedContext;
    public int label;
    public Object result;
    public final RookYesterdaySyncImpl yesterdaySync;

    public ScheduleWorkContinuation(RookYesterdaySyncImpl rookYesterdaySyncImpl, kotlin.coroutines.Continuation<? super ScheduleWorkContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.yesterdaySync = rookYesterdaySyncImpl;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RookYesterdaySyncImpl.scheduleWork(this.yesterdaySync, null, this);
    }
}
