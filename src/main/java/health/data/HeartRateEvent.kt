/*
 * Couples an HCMetadata with its HCHeartRateData as one value object.
 */
package health.data

data class HCHeartRateEvent(
    val metadata:HCMetadata,
    val heartRateData:HCHeartRateData
)
