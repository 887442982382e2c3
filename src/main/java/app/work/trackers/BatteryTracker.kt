package app.work.trackers

/**
 * Tracks whether the battery is charging.
 */
abstract class BatteryTracker : ConstraintTracker<Boolean>()
