/*
 * Holds the distance metrics of a physical event (steps, travelled distance, floors, elevation and
 * swimming) as nullable values with optional granular lists. The nested factory takes non-null
 * inputs for some of them and turns each empty list into null. It passes every scalar through
 * c_2.e for Int or r1_2.e for Double. Fields it has no parameter for are filled from zero
 * constants, and swimming distance samples are left null.
 */
package health.data

import com.google.android.gms.internal.cast.c_2
import com.google.android.gms.internal.cast.r1_2

/**
 * Every property is nullable, so readers must handle null for any metric.
 */
data class PhysicalDistanceData(
    val stepsNumber: Int?,
    val stepsGranularDataStepsPerMin: List<StepsPerMinGranularData>?,
    val walkedDistanceMeters: Double?,
    val traveledDistanceMeters: Double?,
    val traveledDistanceGranularDataMeters: List<HCTraveledDistanceGranularData>?,
    val floorsClimbedNumber: Double?,
    val floorsClimbedGranularDataFloorsNumber: List<HCFloorsClimbedGranularDataFloors>?,
    val elevationAvgAltitudeMeters: Double?,
    val elevationMinimumAltitudeMeters: Double?,
    val elevationMaxAltitudeMeters: Double?,
    val elevationLossActualAltitudeMeters: Double?,
    val elevationGainActualAltitudeMeters: Double?,
    val elevationPlannedGainMeters: Double?,
    val elevationGranularDataMeters: List<ElevationGranularData>?,
    val swimmingNumStrokesNumber: Int?,
    val swimmingNumLapsNumber: Int?,
    val swimmingPoolLengthMeters: Double?,
    val swimmingTotalDistanceMeters: Double?,
    val swimmingDistanceGranularDataMeters: List<HCSwimmingDistanceGranularDataMeters>?,
) {
    /**
     * The output starts with the label HCPhysicalEventDistanceData, not the class name, so search
     * logs for that label.
     */
    override fun toString(): String {
        return "HCPhysicalEventDistanceData(stepsNumber=$stepsNumber, stepsGranularDataStepsPerMin=$stepsGranularDataStepsPerMin, walkedDistanceMeters=$walkedDistanceMeters, traveledDistanceMeters=$traveledDistanceMeters, traveledDistanceGranularDataMeters=$traveledDistanceGranularDataMeters, floorsClimbedNumber=$floorsClimbedNumber, floorsClimbedGranularDataFloorsNumber=$floorsClimbedGranularDataFloorsNumber, elevationAvgAltitudeMeters=$elevationAvgAltitudeMeters, elevationMinimumAltitudeMeters=$elevationMinimumAltitudeMeters, elevationMaxAltitudeMeters=$elevationMaxAltitudeMeters, elevationLossActualAltitudeMeters=$elevationLossActualAltitudeMeters, elevationGainActualAltitudeMeters=$elevationGainActualAltitudeMeters, elevationPlannedGainMeters=$elevationPlannedGainMeters, elevationGranularDataMeters=$elevationGranularDataMeters, swimmingNumStrokesNumber=$swimmingNumStrokesNumber, swimmingNumLapsNumber=$swimmingNumLapsNumber, swimmingPoolLengthMeters=$swimmingPoolLengthMeters, swimmingTotalDistanceMeters=$swimmingTotalDistanceMeters, swimmingDistanceGranularDataMeters=$swimmingDistanceGranularDataMeters)"
    }

    /**
     * Takes 12 parameters for the 19 properties; create sets the other seven itself.
     */
    object PhysicalDistanceDataFactory {
        /**
         * Lets Java call create on PhysicalDistanceDataFactory directly rather than through its
         * INSTANCE field.
         */
        @JvmStatic
        fun create(
            stepsNumber: Int,
            stepsGranularDataStepsPerMin: List<StepsPerMinGranularData>,
            traveledDistanceMeters: Double,
            traveledDistanceGranularDataMeters : List<HCTraveledDistanceGranularData>,
            floorsClimbedNumber: Double,
            floorsClimbedGranularDataFloorsNumber : List<HCFloorsClimbedGranularDataFloors>,
            elevationAvgAltitudeMeters : Double,
            elevationMinimumAltitudeMeters: Double,
            elevationMaxAltitudeMeters: Double,
            elevationGainActualAltitudeMeters: Double,
            elevationGranularDataMeters : List<ElevationGranularData>,
            swimmingNumLapsNumber: Int,
        ) : PhysicalDistanceData{
            // Each local shadows the parameter of the same name. The right side still reads the
            // parameter, and later lines see only the converted value.
            val stepsNumber=c_2.e(stepsNumber)
            // An empty list becomes null and a non-empty one is kept as it is: emptyList() gives
            // null, and listOf(sample) gives that same list.
            val stepsGranularDataStepsPerMin=if(stepsGranularDataStepsPerMin.isNotEmpty()) stepsGranularDataStepsPerMin else null
            // No parameter feeds walked distance, so it is always built from 0.0.
            val walkedDistanceMeters= r1_2.e(0.0)
            val traveledDistanceMeters= r1_2.e(traveledDistanceMeters)
            val traveledDistanceGranularDataMeters= if(traveledDistanceGranularDataMeters.isNotEmpty()) traveledDistanceGranularDataMeters else null
            val floorsClimbedNumber = r1_2.e(floorsClimbedNumber)
            val floorsClimbedGranularDataFloorsNumber=if(floorsClimbedGranularDataFloorsNumber.isNotEmpty()) floorsClimbedGranularDataFloorsNumber else null
            val elevationAvgAltitudeMeters= r1_2.e(elevationAvgAltitudeMeters)
            val elevationMinimumAltitudeMeters= r1_2.e(elevationMinimumAltitudeMeters)
            val elevationMaxAltitudeMeters= r1_2.e(elevationMaxAltitudeMeters)
            // Elevation loss, and planned gain below, likewise come from 0.0 whatever the inputs.
            val elevationLossActualAltitudeMeters= r1_2.e(0.0)
            val elevationGainActualAltitudeMeters= r1_2.e(elevationGainActualAltitudeMeters)
            val elevationPlannedGainMeters= r1_2.e(0.0)
            val elevationGranularDataMeters=if(elevationGranularDataMeters.isNotEmpty()) elevationGranularDataMeters else null
            // Stroke count is built from 0, and pool length and total distance below are built
            // from 0.0.
            val swimmingNumStrokesNumber= c_2.e(0)
            // Lap count is the only swimming input the factory passes through.
            val swimmingNumLapsNumber= c_2.e(swimmingNumLapsNumber)
            val swimmingPoolLengthMeters= r1_2.e(0.0)
            val swimmingTotalDistanceMeters= r1_2.e(0.0)
            // Swimming distance samples are always null, since create takes no such list.
            val swimmingDistanceGranularDataMeters:List<HCSwimmingDistanceGranularDataMeters>?=null

            // The arguments are positional and must follow constructor order; swapping two Double
            // values would still compile.
            return PhysicalDistanceData(
                stepsNumber,
                stepsGranularDataStepsPerMin,
                walkedDistanceMeters,
                traveledDistanceMeters,
                traveledDistanceGranularDataMeters,
                floorsClimbedNumber,
                floorsClimbedGranularDataFloorsNumber,
                elevationAvgAltitudeMeters,
                elevationMinimumAltitudeMeters,
                elevationMaxAltitudeMeters,
                elevationLossActualAltitudeMeters,
                elevationGainActualAltitudeMeters,
                elevationPlannedGainMeters,
                elevationGranularDataMeters,
                swimmingNumStrokesNumber,
                swimmingNumLapsNumber,
                swimmingPoolLengthMeters,
                swimmingTotalDistanceMeters,
                swimmingDistanceGranularDataMeters
            )
        }
    }
}
