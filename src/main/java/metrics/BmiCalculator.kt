package metrics

/** Body mass index from a weight and a height. */
object BmiCalculator {
    /** kg / m², or null when either value is missing or the height is not positive. */
    fun calculate(weightKg: Double?, heightCm: Double?): Double? {
        if (weightKg == null || heightCm == null || heightCm <= 0.0) return null
        val heightM = heightCm / 100
        return weightKg / (heightM * heightM)
    }
}
