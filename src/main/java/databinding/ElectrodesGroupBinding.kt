package databinding

/** The pulse progress bars (comp_suit_pulse_progress) under the name SuitControlBaseActivity uses. */
typealias ElectrodesGroupBinding = app.binding4.PulseProgressBinding
