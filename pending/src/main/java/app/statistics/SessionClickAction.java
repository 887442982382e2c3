package app.statistics;

import com.fenvetix.pepperapp.models.compose.WorkoutSession;

/**
 * Click handler bound to one session. Every invoke passes that same session to onClick.
 */
public final class SessionClickAction implements xm.a_2 {
    public final xm.l_2 $onClick;
    public final WorkoutSession $session;

    public SessionClickAction(xm.l_2 onClick, WorkoutSession session) {
        this.$onClick = onClick;
        this.$session = session;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$session);
        return km.u_2.a;
    }
}
