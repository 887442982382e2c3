/*
 * Binds one WorkoutSession to a Function1 callback. Each invoke, which takes no arguments, calls
 * the callback with that session and returns Unit, discarding whatever the callback returns.
 */
package app.statistics;

import com.fenvetix.pepperapp.models.compose.WorkoutSession;

public final class SessionClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $onClick;
    public final WorkoutSession $session;

    public SessionClickAction(kotlin.jvm.functions.Function1 onClick, WorkoutSession session) {
        this.$onClick = onClick;
        this.$session = session;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(this.$session);
        return kotlin.Unit.INSTANCE;
    }
}
