/*
 * Immutable pair of lat and lng doubles with field-wise equality, a matching hash and a readable
 * string form.
 */
package health.data;

public final class LatLngDegPosition {
    public final double lat;
    public final double lng;

    /**
     * The first argument becomes lat and the second becomes lng.
     */
    public LatLngDegPosition(double d, double d2) {
        this.lat = d;
        this.lng = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngDegPosition)) {
            return false;
        }
        LatLngDegPosition latLngDegPosition = (LatLngDegPosition) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode, so equal objects get equal hashes.
        if (Double.compare(this.lat, latLngDegPosition.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, latLngDegPosition.lng) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(lat) + hash(lng), so swapping the two coordinates generally gives a
        // different hash.
        return Double.hashCode(this.lng) + Double.hashCode(this.lat) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("HCPositionLatLngDeg(lat=");
        stringBuilder.append(this.lat);
        stringBuilder.append(", lng=");
        return com.google.android.gms.internal.cast.h1_2.b(stringBuilder, this.lng);
    }
}
