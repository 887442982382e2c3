/*
 * Holds a predicate over T as a typed filter object.
 */
package health.data

data class HCFilter<T>(val function: (T) -> Boolean)
