package utils

/** Reading the month labels of the statistics month chooser ("Mar, 2024" as month and year): app.dialog.MonthYearParser. */
typealias UnitChecks = app.dialog.MonthYearParser
