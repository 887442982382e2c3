/*
 * Holds stress durations, average and maximum levels, and granular TSS scores for a physical
 * event. Every field is nullable, so a missing measurement stays null rather than zero. The
 * secondary constructor builds the same value but leaves out the granular list.
 */
package health.data

/**
 * Equality, hashing and copy cover all eight primary-constructor properties, including the
 * granular list.
 */
data class HCPhysicalEventStressData(
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val tssGranularData1To500ScoreNumber: List<Tss1To500ScoreItem>?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?
) {
    // Granular TSS data is never filled in by this constructor
    constructor(
        stressAtRestDurationSeconds: Int?,
        stressDurationSeconds: Int?,
        lowStressDurationSeconds: Int?,
        mediumStressDurationSeconds: Int?,
        highStressDurationSeconds: Int?,
        stressAvgLevelNumber: Int?,
        stressMaxLevelNumber: Int?
    ) : this(
        stressAtRestDurationSeconds,
        stressDurationSeconds,
        lowStressDurationSeconds,
        mediumStressDurationSeconds,
        highStressDurationSeconds,
        null,
        stressAvgLevelNumber,
        stressMaxLevelNumber
    )
}
