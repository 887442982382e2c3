package app.dispatch

/** Something to start later, from WorkoutProgressRunnable's kind 0 (no caller posts that kind yet). */
interface DelayedStart {
    val startable: Startable

    interface Startable {
        fun start()
    }
}
