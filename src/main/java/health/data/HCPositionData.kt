/*
 * Groups start, centroid and end coordinates, optional granular positions and a polyline summary
 * string. The granular list defaults to null.
 */
package health.data

data class HCPositionData(
    val positionStartLatLngDeg: LatLngDegPosition?,
    val positionCentroidLatLngDeg: LatLngDegPosition?,
    val positionEndLatLngDeg: LatLngDegPosition?,
    val positionGranularDataLatLngDeg: List<PositionGranularData2>? = null,
    val positionPolylineMapDataSummaryString: String?
)
