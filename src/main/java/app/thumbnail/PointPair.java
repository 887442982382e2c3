/*
 * Parcelable holder for a start point and an end point, so the pair can travel in a Bundle or an
 * Intent.
 */
package app.thumbnail;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointPair implements Parcelable {

    public Point startPoint;

    public Point endPoint;

    public static final Creator<PointPair> CREATOR = new Creator<PointPair>() {

        @Override
        public PointPair createFromParcel(Parcel in) {
            PointPair pair = new PointPair();
            // Points are read in the same order writeToParcel writes them; reordering either side
            // would swap start and end.
            pair.startPoint = (Point) in.readParcelable(Point.class.getClassLoader());
            pair.endPoint = (Point) in.readParcelable(Point.class.getClassLoader());
            return pair;
        }

        @Override
        public PointPair[] newArray(int size) {
            return new PointPair[size];
        }

    };

    @Override
    public int describeContents() {
        // Holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.startPoint, flags);
        dest.writeParcelable(this.endPoint, flags);
    }
}
