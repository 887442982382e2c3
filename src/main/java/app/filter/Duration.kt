package app.filter

/**
 * The workout-length filter: stored by name under "filter_duration", sent as length_min/length_max
 * in minutes.
 */
enum class Duration(val minMinutes: Int, val maxMinutes: Int) {
    DURATION_ALL(0, 0),
    DURATION_5_10_MIN(5, 10),
    DURATION_10_15_MIN(10, 15),
    DURATION_15_20_MIN(15, 20),
    DURATION_20_PLUS_MIN(20, Int.MAX_VALUE)
}

typealias Duration2 = Duration
