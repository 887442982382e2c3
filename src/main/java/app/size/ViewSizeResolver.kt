/*
 * Pairs a view with a padding flag, and two resolvers compare equal only when both match.
 */
package app.size

import android.view.View

internal class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewTarget<T> {

    override fun equals(other: Any?) = this === other ||
        other is ViewSizeResolver<*> &&
        view == other.view &&
        subtractPadding == other.subtractPadding

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
