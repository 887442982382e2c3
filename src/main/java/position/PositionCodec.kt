package position

import com.taldevex.rook.sdk.data.server.model.granular.PositionLatLngDegDTO
import health.data.LatLngPosition

// A physical event's start, centroid and end positions are stored as "lat|lng" strings (as its velocity
// vectors are stored as "speed|direction"): PositionFormatter writes them, PositionParser reads them back.

object PositionFormatter {
    fun format(position: LatLngPosition): String = "${position.lat}|${position.lng}"
}

object PositionParser {
    fun parse(value: String): PositionLatLngDegDTO {
        val (lat, lng) = value.split('|')
        return PositionLatLngDegDTO(lat.toDouble(), lng.toDouble())
    }
}
