@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

// Runs the block in this coroutine and returns its final state, or COROUTINE_SUSPENDED while it or its children are still running
internal fun <T> ScopeCoroutine<T>.callSafely(
    receiver: ScopeCoroutine<T>,
    block: suspend ScopeCoroutine<T>.() -> T
): Any? {
    val result = try {
        (block as Function2<ScopeCoroutine<T>, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    // Completes this job at most once. While it waits for children, the caller suspends and the
    // result arrives later.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failure is rethrown to the caller rather than returned as a state.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
