package app.runtime

/** The counter that MathHelpers.touchCounter reads. */
object RuntimeState {
    @JvmField
    var counter: Int = 0
}
