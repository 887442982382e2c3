package navigation

/** A screen whose steps a swipe moves forward or back. */
interface StepNavigationListener {
    fun onNextStep()

    fun onPreviousStep()
}
