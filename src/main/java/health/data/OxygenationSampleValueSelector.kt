/*
 * Picks a saturation sample's percentage, which may be null, for h2_2.h.
 */
package health.data

internal object OxygenationSampleValueSelector :
  (SaturationGranularDataPercentage) -> Number? {
  override fun invoke(value: SaturationGranularDataPercentage): Number? =
    value.saturationPercentage
}
