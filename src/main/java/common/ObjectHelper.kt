package common

import app.binding2.MathHelpers
import app.dialog.PreferencesManager
import com.fenvetix.pepperapp.models.UserModel

/** The stored user, as MathHelpers.loadUserFromStore reads it (throws when none is stored). */
object ObjectHelper {
    fun loadUserFromStore(companion: UserModel.Companion, preferences: PreferencesManager): Any =
        MathHelpers.loadUserFromStore(
            companion, preferences,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        )
}
