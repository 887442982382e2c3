package app.binding4

/*
 * The names ConnectTheSuitActivity reads for the battery-box manual's views, which
 * BluetoothManualBinding and ManualBinding hold under their layout names.
 */

val BluetoothManualBinding.manual get() = manualBinding
/** The manual's frame, which takes the swipes between steps. */
val ManualBinding.swipeArea get() = root
val ManualBinding.backgroundImage get() = imgBackground
val ManualBinding.stepIndicator1 get() = imgStep1
val ManualBinding.stepIndicator2 get() = imgStep2
val ManualBinding.stepIndicator3 get() = imgStep3
val ManualBinding.stepTitle get() = tvStepTitle
val ManualBinding.stepTitleAlt get() = tvStepTitleAlt
val ManualBinding.stepText get() = tvStepText
val ManualBinding.stepTextAlt get() = tvStepTextAlt
