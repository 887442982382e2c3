package app.suit.config

import app.binding4.DebugSuitBinding
import app.binding4.SecondSuitControlsBinding
import app.binding4.SuitConfigurationAllBinding

/**
 * The component binding of type T for the suit configuration screens' lazy bindings, inflated
 * detached as each one's own inflater does (the second controls through WorkoutSuitControlsInflater).
 */
inline fun <reified T> SuitConfigActivity.binding(): T = when (T::class) {
    DebugSuitBinding::class -> DebugSuitBinding.inflate(layoutInflater)
    SuitConfigurationAllBinding::class -> SuitConfigurationAllBinding.inflate(layoutInflater)
    SecondSuitControlsBinding::class -> WorkoutSuitControlsInflater(this).invoke()
    else -> throw IllegalArgumentException("No component binding of type ${T::class.java.name}")
} as T
