// Stand-in for media3-cast's androidx.media3.cast.SessionAvailabilityListener (media3-cast is not
// served by the registries this build uses): told when a Cast session starts or ends.
package androidx.media3.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
