@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * The frame startUndispatched gives a block when the completion's context is empty: the block's
 * result, or its failure, goes straight on to the completion.
 */
class RestrictedCompletionWrapper<T>(completion: Continuation<T>) :
    RestrictedContinuationImpl(completion as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/**
 * Same as RestrictedCompletionWrapper, keeping the completion's context for interception.
 */
class CompletionWrapper<T>(completion: Continuation<T>, context: CoroutineContext) :
    ContinuationImpl(completion as Continuation<Any?>, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
