/*
 * Continuation frame that carries the completion's context and runs a receiver suspend lambda that
 * is not itself a compiled frame. label drives two steps: the first resume calls the block with
 * this frame as its continuation, the second rethrows the block's failure or returns its value,
 * and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InterceptedSuspendBlock<R, T>(
    completion: Continuation<*>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label++
                result.getOrThrow()  
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this) 
            }
            1 -> {
                label++
                result.getOrThrow()          
                result.getOrNull()            
            }
            else -> error("This coroutine had already completed")
        }
}
