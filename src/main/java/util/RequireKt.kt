/*
 * Throws IllegalArgumentException with the message; its Nothing type marks it as never returning.
 */
package util

internal fun fail(message: String): Nothing = throw IllegalArgumentException(message)
