/*
 * Cancellation callback that ignores its cause and passes the state's r value to owner.d.
 */
package coroutines.cancel

import coroutines.cancel.d_2

class CancelWithState(val owner: d_2,
                      val state: d_2.a_2
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        owner.d(state.r)
    }
}
