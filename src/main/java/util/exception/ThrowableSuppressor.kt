@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.exception

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random
import java.lang.reflect.Method

/**
 * Attaches suppressed exceptions through Throwable's addSuppressed method, looked up by reflection.
 */
open class ThrowableSuppressor {


    /**
     * The reflective lookup runs once, on first access to this object.
     */
    object ReflectionCache {

        /**
         * Throwable's addSuppressed(Throwable) method, or null when there is none.
         */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.getMethods()

            // Extract the method.
            var candidate: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed") {
                    val parameterTypes = method.parameterTypes
                    // Only the overload taking exactly one Throwable is accepted.
                    if (parameterTypes.size == 1
                            && parameterTypes[0] == Throwable::class.java) {
                        candidate = method
                        break
                    }
                }
            }

            // Ok, assign the field.
            addSuppressedMethod = candidate

            // Look for a getSuppressed method.
            var hasGetSuppressed = false
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    hasGetSuppressed = true
                    break
                }
            }

        }
    }

    open fun createStrategy(): Random {
        return FallbackThreadLocalRandom()
    }

    /**
     * Adds exception to cause's suppressed list. When addSuppressed was not found, this does
     * nothing.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = ReflectionCache.addSuppressedMethod
        method?.invoke(cause, exception)
    }
}
