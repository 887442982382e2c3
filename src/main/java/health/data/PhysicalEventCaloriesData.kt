/*
 * Holds a physical event's calorie totals and the share of calories from fat, carbohydrate and
 * protein. Any field may be null when no value was given, and only toString is overridden, so
 * equality and copy stay as the data class generates them.
 */
package health.data

data class PhysicalEventCaloriesData(
    val caloriesNetIntakeKilocalories: Double?,
    val caloriesExpenditureKilocalories: Double?,
    val caloriesNetActiveKilocalories: Double?,
    val caloriesBasalMetabolicRateKilocalories: Double?,
    val fatPercentageOfCaloriesPercentage: Double?,
    val carbohydratePercentageOfCaloriesPercentage: Double?,
    val proteinPercentageOfCaloriesPercentage: Double?
) {
    /**
     * The text starts with HCPhysicalEventCaloriesData rather than the class name, so logs show
     * that prefix, and null fields print as null.
     */
    override fun toString(): String =
        "HCPhysicalEventCaloriesData(caloriesNetIntakeKilocalories=$caloriesNetIntakeKilocalories" +
            ", caloriesExpenditureKilocalories=$caloriesExpenditureKilocalories" +
            ", caloriesNetActiveKilocalories=$caloriesNetActiveKilocalories" +
            ", caloriesBasalMetabolicRateKilocalories=$caloriesBasalMetabolicRateKilocalories" +
            ", fatPercentageOfCaloriesPercentage=$fatPercentageOfCaloriesPercentage" +
            ", carbohydratePercentageOfCaloriesPercentage=$carbohydratePercentageOfCaloriesPercentage" +
            ", proteinPercentageOfCaloriesPercentage=$proteinPercentageOfCaloriesPercentage)"
}
