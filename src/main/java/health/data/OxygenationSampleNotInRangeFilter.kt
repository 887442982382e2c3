/*
 * Keeps a saturation sample only when n1_2.e returns false for the sample's dateTime, taken as an
 * Instant, and the stored ranges.
 */
package health.data

import com.google.android.gms.internal.cast.n1_2

internal class OxygenationSampleNotInRangeFilter(private val notInThisRanges: List<TimeRange>) : (SaturationGranularDataPercentage) -> Boolean {

  override fun invoke(sample: SaturationGranularDataPercentage): Boolean {
    val dateTime = sample.dateTime.toInstant()
    return !n1_2
      .e(dateTime, notInThisRanges)
  }

}
