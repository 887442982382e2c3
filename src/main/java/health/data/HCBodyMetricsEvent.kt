/*
 * Pairs body metrics with their metadata as one immutable event value.
 */
package health.data

data class HCBodyMetricsEvent(val metadata: Metadata, val bodyMetrics: BodyMetrics) {
}
