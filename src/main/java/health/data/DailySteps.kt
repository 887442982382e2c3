package health.data

/** The steps counted on one day by the steps service. */
typealias DailySteps = RookDailySteps
