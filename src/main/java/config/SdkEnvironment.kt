package config

/**
 * Test mode of the health-data SDK, switched on and off by RookAndroidClass.test() and
 * disableTest(); off at start.
 */
object SdkEnvironment {
    @JvmField
    var testEnabled: Boolean = false
}
