/*
 * Immutable latitude and longitude pair, mapped by a Moshi-generated adapter to the JSON keys lat
 * and lng. copy builds a new instance, and equals, hashCode and toString cover both coordinates.
 */
package com.taldevex.rook.sdk.data.server.model.granular;


import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PositionLatLngDegDTO {
    public final double lat;
    public final double lng;

    public PositionLatLngDegDTO(@Json(name = "lat") double lat, @Json(name = "lng") double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final PositionLatLngDegDTO copy(@Json(name = "lat") double lat, @Json(name = "lng") double lng) {
        return new PositionLatLngDegDTO(lat, lng);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PositionLatLngDegDTO(lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        return sb.append(this.lng).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Latitude hash times 31 plus longitude hash, so swapped coordinates normally hash
        // differently.
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionLatLngDegDTO)) {
            return false;
        }
        PositionLatLngDegDTO positionLatLngDegDTO = (PositionLatLngDegDTO) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        return Double.compare(this.lat, positionLatLngDegDTO.lat) == 0 && Double.compare(this.lng, positionLatLngDegDTO.lng) == 0;
    }
}
