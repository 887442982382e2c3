package app.animation

/** A float mapping (MathHelpers gives the identity). */
interface Animal {
    fun identityFloat(f: Float): Float
}
