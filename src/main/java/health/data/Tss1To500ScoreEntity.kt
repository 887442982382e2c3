/*
 * Immutable row holding one TSS score for an interval, tied to an id, an owner and a time.
 */
package health.data

data class Tss1To500ScoreEntity(
    @JvmField
    val id: Int,
    @JvmField
    val dateTime: Long,
    @JvmField
    val ownerId: String,
    @JvmField
    val intervalDurationSeconds: Int,
    @JvmField
    val tss1To500Score: Int
) {
    /**
     * The printed name is TssGranularData1To500ScoreNumberEntity, which differs from the class
     * name.
     */
    override fun toString(): String =
        "TssGranularData1To500ScoreNumberEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId" +
            ", intervalDurationSeconds=$intervalDurationSeconds, tss1To500Score=$tss1To500Score)"
}
