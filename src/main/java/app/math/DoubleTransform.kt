package app.math

/** A double mapping (MathHelpers gives the identity). */
interface DoubleTransform {
    fun identityDouble(d: Double): Double
}
