/*
 * Continuation frame with no context of its own, used when the completion's context is empty, for
 * a receiver suspend lambda that is not a compiled frame. Resume 0 calls the block with this frame
 * as its continuation; resume 1 rethrows a failure or returns the value; later resumes throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class UnconfinedSuspendBlock<R, T>(
    val receiver: R,
    completion: Continuation<*>,
    val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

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
