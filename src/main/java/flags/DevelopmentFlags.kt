package flags

/**
 * Switches for SDK development builds. [useDevelopmentApi] sends transmissions to the development
 * server instead of the configured environment's.
 */
object DevelopmentFlags {
    @JvmField
    var useDevelopmentApi: Boolean = false
}
