/*
 * Holds the saved state of a suspended registerUser call: the resume label, the incoming result
 * and the locals mode, manager and savedInt. Resuming stores the result and calls registerUser
 * again with this object.
 */
package health.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.taldevex.rook.sdk.modules.RookUsersManager", f = "RookUsersManager.kt", l = {90}, m = "registerRookUser")
public final class RegisterUserContinuation extends ContinuationImpl {
    public UserMode mode;
    public UsersManager manager;
    public int savedInt;
    public int label;
    public Object result;
    public final UsersManager outer;

    public RegisterUserContinuation(UsersManager outer, Continuation<? super RegisterUserContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as already in use, so registerUser resumes
        // from it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerUser(null, 0, this);
    }
}
