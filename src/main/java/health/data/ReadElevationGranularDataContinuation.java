/*
 * Resumes a suspended BodyDataSource.readElevationGranularData call. invokeSuspend records the
 * delivered value in result, sets the high bit of label, and calls the method again with null for
 * both ordinary arguments and this object as the continuation. It returns whatever that call
 * returns.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.framework.health.RookHealth", f = "RookHealth.kt", l = {277}, m = "readElevationGranularData")
public final class ReadElevationGranularDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BodyDataSource health;

    public ReadElevationGranularDataContinuation(BodyDataSource health, kotlin.coroutines.Continuation<? super ReadElevationGranularDataContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.health = health;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the continuation as resumed
        this.label |= 0x80000000;
        return this.health.readElevationGranularData(null, null, this);
    }
}
