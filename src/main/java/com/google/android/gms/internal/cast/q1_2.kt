package com.google.android.gms.internal.cast

// R8 merged small helpers of this app and its health SDK into this class name; these are the members the code
// calls, each written from its call sites.
object q1_2 {
    /** One step of a data class's hashCode: adds the field's hash to the running hash and multiplies by 31. */
    @JvmStatic
    fun b(value: String, hash: Int): Int = (hash + value.hashCode()) * 31

    /** The same step for a whole-number field (a resource id). */
    @JvmStatic
    fun b(value: Int, hash: Int): Int = (hash + value.hashCode()) * 31
}
