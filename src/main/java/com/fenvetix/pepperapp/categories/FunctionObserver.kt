/*
 * Wraps a plain function as a LiveData Observer that passes each value straight to it. Equality
 * and hashCode go by the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.fenvetix.pepperapp.categories

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer].  */
class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(
            value
        )
    }


    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false

        if (other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
