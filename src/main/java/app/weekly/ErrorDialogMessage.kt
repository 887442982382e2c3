package app.weekly

/** Why a workout can't be added to a day of the draft: the weekly plan's limits. */
enum class ErrorDialogMessage {
    NumberOfWorkoutsPerWeek,
    MaxStrengthDailyTimeReached,
    MaxStrengthWeeklyTimeReached,
    MinStrengthDaysBetweenReached
}
