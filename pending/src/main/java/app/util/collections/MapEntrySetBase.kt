/*
 * Entry set that casts itself to MapEntrySet and hands membership and removal to that set's
 * builder.
 */
package app.util.collections

internal abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    override fun contains(element: E): Boolean {
        return (this as MapEntrySet<K, V>).builder.containsEntry(element)
    }

    override fun remove(element: E): Boolean {
        val builder = (this as MapEntrySet<K, V>).builder
        builder.checkIsMutable()
        val index = builder.findKey(element.key)
        if (index < 0) return false
        // An entry whose key exists but whose value differs stays in place, and remove returns
        // false.
        if (builder.values!![index] != element.value) return false
        builder.removeKeyAtIndex(index)
        return true
    }

}
