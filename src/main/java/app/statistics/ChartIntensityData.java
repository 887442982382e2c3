/*
 * An immutable chart point built in one of two ways: by x/y position and zone, or by time,
 * intensity and zone, with barHeight fixed at 30 either way. equals compares fields in turn and
 * returns at the first mismatch. hashCode folds the same six fields with a factor of 31, and
 * toString prints only position, bar height and zone.
 */
package app.statistics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chart point. Two points are equal only if all six fields match.
 */
public final class ChartIntensityData {
    /**
     * Both constructors set this to 30, so it never tells two points apart in equals.
     */
    public final int barHeight;
    public final int heatZone;
    public final double positionX;
    public final double positionY;
    /** Time (s) and suit intensity of a heat-zone timeline point; 0 for the positioned points. */
    public final int time;
    public final int intensity;

    /**
     * The positioned form keeps the caller's zone as given, with no range check.
     */
    public ChartIntensityData(double positionX, double positionY, int heatZone) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.barHeight = 30;
        this.heatZone = heatZone;
        this.time = 0;
        this.intensity = 0;
    }

    /** A point of a session's heat-zone timeline: its time, intensity and zone (1 low .. 4 red). */
    public ChartIntensityData(int time, int intensity, int heatZone) {
        // With positions at 0, a timeline point whose time and intensity are 0 equals a positioned
        // point at (0.0, 0.0) with the same zone.
        this.positionX = 0;
        this.positionY = 0;
        this.barHeight = 30;
        this.time = time;
        this.intensity = intensity;
        this.heatZone = heatZone;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartIntensityData)) {
            return false;
        }
        ChartIntensityData chartIntensityData = (ChartIntensityData) other;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.positionX, chartIntensityData.positionX) != 0) {
            return false;
        }
        if (Double.compare(this.positionY, chartIntensityData.positionY) != 0) {
            return false;
        }
        if (this.barHeight != chartIntensityData.barHeight) {
            return false;
        }
        return this.heatZone == chartIntensityData.heatZone
                && this.time == chartIntensityData.time
                && this.intensity == chartIntensityData.intensity;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and overflow wraps. For
        // example, with every field 0 the result is 0, and raising intensity by 1 raises the hash
        // by 1.
        int hashX = Double.hashCode(this.positionX) * 31;
        int hashXY = (Double.hashCode(this.positionY) + hashX) * 31;
        int hashXYBar = (Integer.hashCode(this.barHeight) + hashXY) * 31;
        int hashXYBarZone = (Integer.hashCode(this.heatZone) + hashXYBar) * 31;
        int hashXYBarZoneTime = (Integer.hashCode(this.time) + hashXYBarZone) * 31;
        return Integer.hashCode(this.intensity) + hashXYBarZoneTime;
    }

    @Override
    @NotNull
    public final String toString() {
        // time and intensity are left out, so two unequal timeline points can print the same text.
        StringBuilder sb = new StringBuilder("ChartIntensityData(positionX=");
        sb.append(this.positionX);
        sb.append(", positionY=");
        sb.append(this.positionY);
        sb.append(", barHeight=");
        sb.append(this.barHeight);
        sb.append(", heatZone=");
        sb.append(this.heatZone);
        sb.append(")");
        return sb.toString();
    }
}
