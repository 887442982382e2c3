/*
 * Holds the suspended state of RookUsersManager.deleteUserFromRook: the saved manager and user,
 * the resume label and the last result. The call can pick up where it stopped when the coroutine
 * resumes.
 */
package health.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.taldevex.rook.sdk.modules.RookUsersManager", f = "RookUsersManager.kt", l = {137}, m = "deleteUserFromRook")
public final class DeleteUserFromRookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RookUsersManager savedManager;
    public RookUser savedUser;
    public int label;
    public Object result;
    public final RookUsersManager manager;

    public DeleteUserFromRookContinuation(RookUsersManager rookUsersManager, kotlin.coroutines.Continuation<? super DeleteUserFromRookContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.manager = rookUsersManager;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.deleteUserFromRook(null, 0, this);
    }
}
