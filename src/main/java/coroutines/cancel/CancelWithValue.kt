package coroutines.cancel

import kotlinx.coroutines.sync.Mutex

class CancelWithValue(val owner: Mutex,
                      val value: Any?) : (Throwable) -> Unit {
    /**
     * The cause is ignored. The value captured at construction goes to owner.unlock.
     */
    override fun invoke(cause: Throwable) = owner.unlock(value)
}
