/*
 * Builds CreationExtras that copy another set's entries, or start from Empty, and answer get from
 * that internal map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

public class MutableExtras : CreationExtras {
    constructor() : this(CreationExtras.Empty)

    constructor(initialExtras: CreationExtras) : super() {
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? = map[key] as T?
}
