/*
 * Resolves to the same size it was built with, and compares equal by that size.
 */
package app.size

internal class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?) = this === other ||
        other is FixedSizeResolver &&
        size == other.size

    override fun hashCode() = size.hashCode()
}
