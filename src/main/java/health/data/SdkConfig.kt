package health.data

/** Whether the SDK runs in debug mode (HTTP bodies logged). */
object SdkConfig {
    val isDebug: Boolean
        get() = FlagHolder.enabled
}
