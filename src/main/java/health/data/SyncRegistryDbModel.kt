/*
 * Immutable sync record; @JvmField exposes its fields to Java.
 */
package health.data

data class SyncRegistryDbModel(
    @JvmField
    val id: Int,
    @JvmField
    val dataType: String,
    @JvmField
    val date: Long,
)
