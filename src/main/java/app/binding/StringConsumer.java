/*
 * Kotlin one-argument function that, for kind 0, treats its target as the lobby activity and
 * starts a suit-only workout with the string it receives; every call returns Unit.
 */
package app.binding;

import com.fenvetix.pepperapp.party.PartyLobbyActivity;

public final class StringConsumer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public StringConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                PartyLobbyActivity activity = (PartyLobbyActivity) target;
                String str = (String) obj;
                int lobbyDefault = PartyLobbyActivity.DEFAULT_VALUE;
                // A null string starts nothing; kinds other than 0 also do nothing.
                if (str != null) {
                    activity.startSuitOnlyWorkout(str);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
