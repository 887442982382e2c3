/*
 * Immutable latitude and longitude pair with value equality and a matching hash.
 */
package health.data;

public final class LatLngPosition {
    public final double lat;
    public final double lng;

    public LatLngPosition(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngPosition)) {
            return false;
        }
        LatLngPosition other = (LatLngPosition) o;
        double otherLat = other.lat;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0. This
        // keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(this.lat, otherLat) != 0) {
            return false;
        }
        return Double.compare(lng, other.lng) == 0;
    }

    @Override
    public final int hashCode() {
        // Latitude is multiplied by 31 before lng is added, so (1.0, 2.0) and (2.0, 1.0) hash
        // differently.
        int latHash = Double.hashCode(lat) * 31;
        return Double.hashCode(lng) + latHash;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.cast.h1_2.b(new StringBuilder("PositionLatLngDegItem(lat=").append(lat)
                .append(", lng="), lng);
    }
}
