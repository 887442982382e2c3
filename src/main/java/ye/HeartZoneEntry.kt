package ye

/** One slice of a session's heart-rate zone chart: the time in the zone and the zone's index. */
data class HeartZoneEntry(val value: Float, val index: Float)
