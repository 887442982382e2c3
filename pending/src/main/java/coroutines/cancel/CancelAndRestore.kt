package coroutines.cancel

import coroutines.cancel.d_2

/**
 * Writes the state's value into the owner's atomic field before passing it to [d_2.d].
 */
class CancelAndRestore(val owner: d_2,
                       val state: d_2.a_2
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // The field is written first, before owner.d runs with the same value.
        d_2.h.set(owner, state.r)
        owner.d(state.r)
    }
}
