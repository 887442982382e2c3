package health.data

// The granular samples of a physical event under the item names RookEventManager builds PhysicalEventItem with:
// each is the Health Connect sample of the same fields.
typealias StepsPerMinItem = HCStepsGranularDataStepsPerMin
typealias FloorsClimbedItem = HCFloorsClimbedGranularDataFloors
typealias ElevationItem = ElevationGranularDataMetersItem
typealias SwimmingPerMinItems = HCSwimmingDistanceGranularDataMeters
typealias CadenceRpmItem = HCCadenceGranularDataRpm
typealias LapItem = HCLapGranularDataLapsNumber
typealias PowerGranularDataItem = HCPowerGranularDataWattsNumber

/** The samples that keep their own type in a PhysicalEventItem: each maps to a copy of itself. */
fun HCActivityLevelItem.toMappedItem(): HCActivityLevelItem = copy()

fun HCTorqueGranularDataNewtonMeters.toMappedItem(): HCTorqueGranularDataNewtonMeters = copy()

fun HCVo2GranularDataMlPerMin.toMappedItem(): HCVo2GranularDataMlPerMin = copy()

/** A position sample carries no values, so it maps to itself. */
fun PositionGranularData2.toMappedItem(): PositionGranularData2 = this
