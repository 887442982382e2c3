/*
 * A singleton that gathers small stateless helpers: float scaling, pass-through transforms for the
 * interfaces it implements, a user lookup in preferences that throws when nothing is stored, and
 * string building.
 */
package app.binding2

import app.animation.Animal
import app.callbacks.CallbackHost
import app.dialog.PreferencesManager
import app.math.DoubleTransform
import app.runtime.RuntimeState
import com.fenvetix.pepperapp.models.UserModel

object MathHelpers : Animal, CallbackHost.Listener, DoubleTransform {
    fun scaleAndOffset(f: Float, f1: Float, f2: Float, f3: Float): Float {
        // Subtracts f1, multiplies by f2, then adds f3, e.g. f=5, f1=2, f2=3, f3=1 gives (5-2)*3+1
        // = 10.
        return (f - f1) * f2 + f3
    }

    override fun identityFloat(f: Float): Float {
        return f
    }

    override fun identityDouble(d: Double): Double {
        return d
    }

    override fun touchCounter() {
        // Only reads the field; the value is not used.
        RuntimeState.counter
    }


    fun loadUserFromStore(companion: UserModel.Companion, preferences: PreferencesManager, errorMessage: String): Any {
        // A null result from getObject under the user key becomes a NullPointerException carrying
        // errorMessage.
        return preferences.getObject(companion.MEMORY_KEY_USER) ?: throw NullPointerException(errorMessage)
    }


    fun appendIntAndText(builder : StringBuilder, value: Int, text: String): String {
        // The caller's builder is mutated, so the returned string also includes anything it
        // already held.
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }
}
