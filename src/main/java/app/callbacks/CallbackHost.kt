package app.callbacks

/** Holds the listener type that MathHelpers implements. */
class CallbackHost {
    /** Told to read the runtime counter. */
    interface Listener {
        fun touchCounter()
    }
}
