package touch

/** A screen of numbered steps that a swipe moves through. */
interface StepNavigator {
    fun nextStep()

    fun previousStep()
}
