/*
 * Builds or starts coroutines from receiver suspend lambdas. createCoroutine returns a frame that
 * runs the lambda when resumed, using the compiled lambda's own create when the lambda is already
 * a frame; startUndispatched calls the lambda at once through a wrapped completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    return if (this is BaseContinuationImpl) {
        this.create(receiver, completion)
    } else {
        val context = completion.context
        // An empty context holds no interceptor, so the restricted frame needs no context of its
        // own.
        if (context === EmptyCoroutineContext) {
            UnconfinedSuspendBlock(receiver, completion, this)
        } else {
            InterceptedSuspendBlock(completion, context, this, receiver)
        }
    }
}

fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this

// Invokes the block directly, wrapping the completion so the block gets its own continuation frame
fun <R, T> (suspend R.() -> T).startUndispatched(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    val wrapper: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        RestrictedCompletionWrapper(completion)
    } else {
        CompletionWrapper(completion, context)
    }
    // Returns the block's value, or COROUTINE_SUSPENDED if it suspended.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapper)
}
