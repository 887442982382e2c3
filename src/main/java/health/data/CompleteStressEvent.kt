/*
 * Pairs one StressEventEntity with a list of Tss1To500ScoreEntity records as one value.
 */
package health.data

import java.util.ArrayList

internal data class CompleteStressEvent(
    val stressEventEntity: StressEventEntity,
    val tssGranularData1To500ScoreNumber: ArrayList<Tss1To500ScoreEntity>
)
