package dispatch

import com.google.android.gms.internal.cast.t1_2
import internals.DispatchedContinuation
import internals.LimitedDispatcher
import internals.Symbol
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base dispatcher that intercepts continuations by wrapping them in a [DispatchedContinuation].
 */
public abstract class ContinuationDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor,
            ContinuationDispatcher>(
        ContinuationInterceptor,
        { it as? ContinuationDispatcher }
    )

    /**
     * Runs the given [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches a yielded [block]; by default the same as [dispatch].
     */
    public open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Subclasses override this to handle yields differently; by default a yield is dispatched
        // like any other block.
        dispatch(context, block)
    }

    /**
     * Final so every intercepted continuation is a DispatchedContinuation, which the cast in
     * releaseInterceptedContinuation relies on.
     */
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Wait until the reusable continuation is no longer claimed, then detach it
        val dispatched = continuation as DispatchedContinuation<*>
        // Spins with no yield or timeout and returns only after another thread replaces
        // Symbol.UNDEFINED in the slot.
        do {} while (
            DispatchedContinuation.reusableCancellableContinuation.get(dispatched) === Symbol.UNDEFINED
        )
        (DispatchedContinuation.reusableCancellableContinuation.get(dispatched) as?
                CancellableContinuationImpl<*>)?.detachChild()
    }

    /**
     * Every dispatcher except Unconfined reports that dispatch is needed unless a subclass
     * overrides this.
     */
    public open fun isDispatchNeeded(): Boolean = this !is Unconfined

    /**
     * Returns a [LimitedDispatcher] view of this dispatcher for the given [parallelism].
     */
    public open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        t1_2.c(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}"
}
