/*
 * Groups four kilocalorie totals; each one is nullable, so a summary can carry only some of them.
 */
package health.data

data class HCPhysicalSummaryCaloriesData(
    val caloriesNetIntakeKilocalories: Double?,
    val caloriesExpenditureKilocalories: Double?,
    val caloriesNetActiveKilocalories: Double?,
    val caloriesBasalMetabolicRateKilocalories: Double?
)
