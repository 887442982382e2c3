package coroutines.cancel

import coroutines.cancel.d_2

class CancelWithValue(val owner: d_2,
                      val value: Any?) : (Throwable) -> Unit {
    /**
     * The cause is ignored. The value captured at construction goes to owner.d.
     */
    override fun invoke(cause: Throwable) = owner.d(value)
}
