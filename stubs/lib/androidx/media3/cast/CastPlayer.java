// Stand-in for media3-cast's androidx.media3.cast.CastPlayer (media3-cast is not served by the
// registries this build uses), with only the members the app calls. It follows the Cast
// framework's session manager and tells its SessionAvailabilityListener when a Cast session
// starts or ends; as a Player it offers no commands, so the Cast device (a plain stand-in here)
// receives nothing to play.
package androidx.media3.cast;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CastPlayer extends SimpleBasePlayer {
    private final CastContext castContext;
    private final SessionManagerListener<CastSession> sessionListener = new SessionListener();
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    public boolean isCastSessionAvailable() {
        return castContext.getSessionManager().getCurrentCastSession() != null;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    protected State getState() {
        return new State.Builder().setAvailableCommands(Commands.EMPTY).build();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        return Futures.immediateVoidFuture();
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        private void available() {
            if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionAvailable();
        }

        private void unavailable() {
            if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionUnavailable();
        }

        @Override public void onSessionStarted(CastSession session, String sessionId) { available(); }
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { available(); }
        @Override public void onSessionEnded(CastSession session, int error) { unavailable(); }
        @Override public void onSessionStarting(CastSession session) { }
        @Override public void onSessionStartFailed(CastSession session, int error) { }
        @Override public void onSessionEnding(CastSession session) { }
        @Override public void onSessionResuming(CastSession session, String sessionId) { }
        @Override public void onSessionResumeFailed(CastSession session, int error) { }
        @Override public void onSessionSuspended(CastSession session, int reason) { }
    }
}
