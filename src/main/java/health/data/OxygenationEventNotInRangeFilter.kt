/*
 * Keeps a reading only when r1_2.i returns false for its instant and the stored ranges.
 */
package health.data

import com.google.android.gms.internal.cast.r1_2

internal class OxygenationEventNotInRangeFilter(private val notInThisRanges: List<TimeRange>) : (InstantToValue) -> Boolean {

  override fun invoke(sample: InstantToValue): Boolean {
    return !r1_2.i(sample.instant, notInThisRanges)
  }

}
