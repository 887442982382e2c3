/*
 * Converts between a JSON object with snake_case keys and PhysicalSummaryDTO for Moshi, covering
 * 57 keys in total. The constructor builds the key table and looks up the value adapters once, and
 * both fromJson and toJson reuse them. One String, one Int and one Double adapter serve every
 * field of their type, while each granular list type gets its own list adapter. fromJson gathers
 * values into locals chosen by table index and builds the DTO only after the closing brace,
 * rejecting the object if user_id, datetime or sources_of_data is null or absent. toJson writes
 * the same keys in the same order, reading some values through the private extension properties at
 * the end of the file.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.ActiveStepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerHrDTO
import com.taldevex.rook.sdk.data.server.model.granular.StressGranularDataScoreNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state: every field is a val set once in init, and fromJson works only on local
 * variables.
 */
internal class PhysicalSummaryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PhysicalSummaryDTO>() {
    /**
     * Key table for selectName. The position of each name in it is the number matched by the
     * branches in fromJson, so the table order and the branch numbers must change together.
     */
    public final val options: JsonReader.Options
    /**
     * Shared by the three required keys. fromJson adds its own null checks around it because a
     * JSON null comes back from this adapter as null rather than failing.
     */
    public final val stringAdapter: JsonAdapter<String>
    /**
     * One adapter for every optional Int key. Because it is built for the boxed Integer type, it
     * returns null for a JSON null instead of throwing.
     */
    public final val nullableIntAdapter: JsonAdapter<Int>
    /**
     * Each granular list key gets an adapter for a List of its element DTO. That adapter decodes
     * the array one element at a time through whichever adapter Moshi finds for that DTO type.
     */
    public final val nullableListOfStepsGranularDataStepsPerHrDTOAdapter: JsonAdapter<List<StepsGranularDataStepsPerHrDTO>>
    public final val nullableListOfActiveStepsGranularDataStepsPerHrDTOAdapter: JsonAdapter<List<ActiveStepsGranularDataStepsPerHrDTO>>
    /**
     * Shared by every optional Double key. A JSON null becomes null, and an integral JSON number
     * such as 5 is read as 5.0.
     */
    public final val nullableDoubleAdapter: JsonAdapter<Double>
    public final val nullableListOfTraveledDistanceGranularDataMetersDTOAdapter: JsonAdapter<List<TraveledDistanceGranularDataMetersDTO>>
    public final val nullableListOfFloorsClimbedGranularDataFloorsDTOAdapter: JsonAdapter<List<FloorsClimbedGranularDataFloorsDTO>>
    public final val nullableListOfElevationGranularDataMetersDTOAdapter: JsonAdapter<List<ElevationGranularDataMetersDTO>>
    public final val nullableListOfSwimmingDistanceGranularDataMetersDTOAdapter: JsonAdapter<List<SwimmingDistanceGranularDataMetersDTO>>
    public final val nullableListOfSaturationGranularDataPercentageDTOAdapter: JsonAdapter<List<SaturationGranularDataPercentageDTO>>
    public final val nullableListOfVo2GranularDataMlPerMinDTOAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinDTO>>
    public final val nullableListOfActivityLevelGranularDataNumberDTOAdapter: JsonAdapter<List<ActivityLevelGranularDataNumberDTO>>
    public final val nullableListOfHrGranularDataBpmDTOAdapter: JsonAdapter<List<HrGranularDataBpmDTO>>
    public final val nullableListOfHrvSdnnGranularDataNumberDTOAdapter: JsonAdapter<List<HrvSdnnGranularDataNumberDTO>>
    public final val nullableListOfHrvRmssdGranularDataNumberDTOAdapter: JsonAdapter<List<HrvRmssdGranularDataNumberDTO>>
    public final val nullableListOfStressGranularDataScoreNumberDTOAdapter: JsonAdapter<List<StressGranularDataScoreNumberDTO>>

    init {
        // The position of each name is the index selectName returns: user_id is 0, datetime 1,
        // sources_of_data 2, and so on up to stress_max_level_number at 56, for 57 names in all.
        // Inserting a name anywhere but the end shifts every later index, which silently routes
        // values into the wrong locals unless each branch number in fromJson is moved too.
        val of: JsonReader.Options = JsonReader.Options.of("user_id", "datetime", "sources_of_data", "steps_per_day_number", "steps_granular_data_steps_per_hr", "active_steps_per_day_number", "active_steps_granular_data_steps_per_hr", "walked_distance_meters", "traveled_distance_meters", "traveled_distance_granular_data_meters", "floors_climbed_number", "floors_climbed_granular_data_floors", "elevation_avg_altitude_meters", "elevation_minimum_altitude_meters", "elevation_max_altitude_meters", "elevation_loss_actual_altitude_meters", "elevation_gain_actual_altitude_meters", "elevation_planned_gain_meters", "elevation_granular_data_meters", "swimming_strokes_number", "swimming_num_laps_number", "swimming_pool_length_meters", "swimming_total_distance_meters", "swimming_distance_granular_data_meters", "saturation_avg_percentage", "saturation_granular_data_percentage", "vo2max_ml_per_min_per_kg", "vo2_granular_data_ml_per_min", "active_seconds", "rest_seconds", "low_intensity_seconds", "moderate_intensity_seconds", "vigorous_intensity_seconds", "inactivity_seconds", "activity_level_granular_data_number", "continuous_inactive_periods_number", "calories_net_intake_kilocalories", "calories_expenditure_kilocalories", "calories_net_active_kilocalories", "calories_basal_metabolic_rate_kilocalories", "hr_max_bpm", "hr_minimum_bpm", "hr_avg_bpm", "hr_resting_bpm", "hr_granular_data_bpm", "hrv_avg_rmssd_number", "hrv_avg_sdnn_number", "hrv_sdnn_granular_data_number", "hrv_rmssd_granular_data_number", "stress_at_rest_duration_seconds", "stress_duration_seconds", "low_stress_duration_seconds", "medium_stress_duration_seconds", "high_stress_duration_seconds", "stress_granular_data_score_number", "stress_avg_level_number", "stress_max_level_number")
        this.options = of
        // No qualifier annotations are passed, so each lookup below gets the plain adapter
        // registered for its type.
        val emptySet: Set<Annotation> = emptySet()
        // The third argument is only the property name Moshi puts into an error message if the
        // lookup fails. It does not bind the adapter to that property, which is why this one
        // adapter also serves datetime and sources_of_data.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "userID")
        // javaObjectType asks for the boxed Integer, whose adapter passes a JSON null through as
        // null; the primitive int adapter would throw on null instead.
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "stepsPerDayNumber")
        // Types.newParameterizedType builds the runtime type List<StepsGranularDataStepsPerHrDTO>,
        // so Moshi picks its collection adapter for that element type. A JSON null for the key
        // comes back as null.
        this.nullableListOfStepsGranularDataStepsPerHrDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, StepsGranularDataStepsPerHrDTO::class.java), emptySet, "stepsGranularDataStepsPerHr")
        this.nullableListOfActiveStepsGranularDataStepsPerHrDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ActiveStepsGranularDataStepsPerHrDTO::class.java), emptySet, "activeStepsGranularDataStepsPerHr")
        // Asks for the boxed Double for the same reason as the Int adapter above, so that a JSON
        // null yields null.
        this.nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet, "walkedDistanceMeters")
        this.nullableListOfTraveledDistanceGranularDataMetersDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, TraveledDistanceGranularDataMetersDTO::class.java), emptySet, "traveledDistanceGranularDataMeters")
        this.nullableListOfFloorsClimbedGranularDataFloorsDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, FloorsClimbedGranularDataFloorsDTO::class.java), emptySet, "floorsClimbedGranularDataFloors")
        this.nullableListOfElevationGranularDataMetersDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ElevationGranularDataMetersDTO::class.java), emptySet, "elevationGranularDataMeters")
        this.nullableListOfSwimmingDistanceGranularDataMetersDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, SwimmingDistanceGranularDataMetersDTO::class.java), emptySet, "swimmingDistanceGranularDataMeters")
        this.nullableListOfSaturationGranularDataPercentageDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, SaturationGranularDataPercentageDTO::class.java), emptySet, "saturationGranularDataPercentage")
        this.nullableListOfVo2GranularDataMlPerMinDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Vo2GranularDataMlPerMinDTO::class.java), emptySet, "vo2GranularDataMlPerMin")
        this.nullableListOfActivityLevelGranularDataNumberDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityLevelGranularDataNumberDTO::class.java), emptySet, "activityLevelGranularDataNumber")
        this.nullableListOfHrGranularDataBpmDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, HrGranularDataBpmDTO::class.java), emptySet, "hrGranularDataBpm")
        this.nullableListOfHrvSdnnGranularDataNumberDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, HrvSdnnGranularDataNumberDTO::class.java), emptySet, "hrvSdnnGranularDataNumber")
        this.nullableListOfHrvRmssdGranularDataNumberDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, HrvRmssdGranularDataNumberDTO::class.java), emptySet, "hrvRmssdGranularDataNumber")
        this.nullableListOfStressGranularDataScoreNumberDTOAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, StressGranularDataScoreNumberDTO::class.java), emptySet, "stressGranularDataScoreNumber")
    }

    /**
     * Reads one JSON object and returns a new DTO. Values are held in locals until the closing
     * brace, so keys may arrive in any order. For a key that appears twice, the later value wins,
     * since each branch simply reassigns its local. An empty object {} gets through the loop and
     * then fails the required-field checks, on user_id first.
     */
    override fun fromJson(reader: JsonReader): PhysicalSummaryDTO {
        // Fails if the next token is not the start of an object, so a JSON null or an array at
        // this position is rejected here.
        reader.beginObject()
        // Every local starts as null. For the three required strings, null also marks that the key
        // has not been seen yet, which the checks after the loop rely on.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        // For optional fields, null covers both an absent key and an explicit JSON null. The DTO
        // receives the same value in either case, so the two cannot be told apart afterwards.
        var stepsPerDayNumber: Int? = null
        var stepsGranularDataStepsPerHr: List<StepsGranularDataStepsPerHrDTO>? = null
        var activeStepsPerDayNumber: Int? = null
        var activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrDTO>? = null
        var walkedDistanceMeters: Double? = null
        var travelledDistanceMeters: Double? = null
        var traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersDTO>? = null
        var floorsClimbed: Double? = null
        var floorsClimbedGranularDataFloors: List<FloorsClimbedGranularDataFloorsDTO>? = null
        var elevationAvg: Double? = null
        var elevationMinimum: Double? = null
        var elevationMax: Double? = null
        var elevationLoss: Double? = null
        var elevationGain: Double? = null
        var elevationGainPlanned: Double? = null
        var elevationGranularDataMeters: List<ElevationGranularDataMetersDTO>? = null
        var numberSwimmingStrokes: Int? = null
        var numberPoolLaps: Int? = null
        var swimmingPoolLength: Double? = null
        var swimmingTotalDistance: Double? = null
        var swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersDTO>? = null
        var saturationAvg: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>? = null
        var vo2max: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>? = null
        var activeDurationSeconds: Int? = null
        var restDurationSeconds: Int? = null
        var lowIntensitySeconds: Int? = null
        var moderateIntensitySeconds: Int? = null
        var vigorousIntensitySeconds: Int? = null
        var inactivitySeconds: Int? = null
        var activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberDTO>? = null
        var continuousInactivePeriodsNumber: Int? = null
        var caloriesNetIntakeKCal: Double? = null
        var caloriesExpenditureKCal: Double? = null
        var caloriesNetActiveKCal: Double? = null
        var caloriesBasalMetabolicRateKCal: Double? = null
        var heartRateMax: Int? = null
        var heartRateMinimum: Int? = null
        var heartRateAvg: Int? = null
        var heartRateResting: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmDTO>? = null
        var hrvAvgRmssd: Double? = null
        var hrvAvgSdnn: Double? = null
        var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>? = null
        var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>? = null
        var stressAtRestDurationSeconds: Int? = null
        var stressDurationSeconds: Int? = null
        var lowStressDurationSeconds: Int? = null
        var mediumStressDurationSeconds: Int? = null
        var highStressDurationSeconds: Int? = null
        var stressGranularDataScoreNumber: List<StressGranularDataScoreNumberDTO>? = null
        var stressAvgLevel: Int? = null
        var stressMaxLevel: Int? = null
        // Loops over the object's members until the end-of-object token. Each branch must consume
        // exactly one value, so that the reader stays positioned on the next name.
        while (reader.hasNext()) {
            // selectName returns the index of the current name in options and consumes the name.
            // When the name is not in the table, it returns -1 without consuming it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name is skipped, then its whole value,
                    // including any nested object or array. If the reader was configured with
                    // failOnUnknown, skipping throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null makes the adapter return null, which is rejected at once as an
                    // unexpected null naming both the property and the key. For example,
                    // {"user_id": null} fails here before any later key is read. A boolean, object
                    // or array makes the adapter itself throw, while a JSON number is accepted and
                    // kept as its text.
                    userID = stringAdapter.fromJson(reader)
                    if (userID == null) {
                        throw Util.unexpectedNull("userID", "user_id", reader)
                    }
                }
                1 -> {
                    // The value is kept as the raw text; this adapter neither checks nor parses
                    // any date format.
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw Util.unexpectedNull("dateTime", "datetime", reader)
                    }
                }
                2 -> {
                    // Read as a single JSON string, so a JSON array here makes the string adapter
                    // throw.
                    sourceOfData = stringAdapter.fromJson(reader)
                    if (sourceOfData == null) {
                        throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                    }
                }
                3 -> {
                    // No range check is applied, so zero or negative counts pass through. A
                    // fraction such as 1.5, or a value beyond Int range such as 3000000000, makes
                    // the Int adapter throw.
                    stepsPerDayNumber = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // An empty JSON array gives an empty list, while null or an absent key leaves
                    // null, so an empty list and a missing list stay distinct in the DTO.
                    stepsGranularDataStepsPerHr = nullableListOfStepsGranularDataStepsPerHrDTOAdapter.fromJson(reader)
                }
                5 -> {
                    activeStepsPerDayNumber = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    activeStepsGranularDataStepsPerHr = nullableListOfActiveStepsGranularDataStepsPerHrDTOAdapter.fromJson(reader)
                }
                7 -> {
                    walkedDistanceMeters = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    // Stored in travelledDistanceMeters, the same name toJson reads through the
                    // extension property at the end of the file. The value reaches the DTO by its
                    // position in the constructor call, not by this name.
                    travelledDistanceMeters = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    traveledDistanceGranularDataMeters = nullableListOfTraveledDistanceGranularDataMetersDTOAdapter.fromJson(reader)
                }
                10 -> {
                    // floors_climbed_number is decoded with the Double adapter, so a fractional
                    // value such as 12.5 is accepted here, whereas the Int keys would reject it.
                    floorsClimbed = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    floorsClimbedGranularDataFloors = nullableListOfFloorsClimbedGranularDataFloorsDTOAdapter.fromJson(reader)
                }
                12 -> {
                    elevationAvg = nullableDoubleAdapter.fromJson(reader)
                }
                13 -> {
                    elevationMinimum = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    elevationMax = nullableDoubleAdapter.fromJson(reader)
                }
                15 -> {
                    elevationLoss = nullableDoubleAdapter.fromJson(reader)
                }
                16 -> {
                    elevationGain = nullableDoubleAdapter.fromJson(reader)
                }
                17 -> {
                    elevationGainPlanned = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                    elevationGranularDataMeters = nullableListOfElevationGranularDataMetersDTOAdapter.fromJson(reader)
                }
                19 -> {
                    // The swimming strokes and laps use the Int adapter, while pool length and
                    // total distance use the Double adapter, so only the two counts reject
                    // fractions.
                    numberSwimmingStrokes = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    numberPoolLaps = nullableIntAdapter.fromJson(reader)
                }
                21 -> {
                    swimmingPoolLength = nullableDoubleAdapter.fromJson(reader)
                }
                22 -> {
                    swimmingTotalDistance = nullableDoubleAdapter.fromJson(reader)
                }
                23 -> {
                    swimmingDistanceGranularDataMeters = nullableListOfSwimmingDistanceGranularDataMetersDTOAdapter.fromJson(reader)
                }
                24 -> {
                    saturationAvg = nullableDoubleAdapter.fromJson(reader)
                }
                25 -> {
                    saturationGranularDataPercentage = nullableListOfSaturationGranularDataPercentageDTOAdapter.fromJson(reader)
                }
                26 -> {
                    vo2max = nullableDoubleAdapter.fromJson(reader)
                }
                27 -> {
                    vo2GranularDataMlPerMin = nullableListOfVo2GranularDataMlPerMinDTOAdapter.fromJson(reader)
                }
                28 -> {
                    // No relation between the duration values in this run, such as a sum, is
                    // checked here; each is stored exactly as read.
                    activeDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                29 -> {
                    restDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                30 -> {
                    lowIntensitySeconds = nullableIntAdapter.fromJson(reader)
                }
                31 -> {
                    moderateIntensitySeconds = nullableIntAdapter.fromJson(reader)
                }
                32 -> {
                    vigorousIntensitySeconds = nullableIntAdapter.fromJson(reader)
                }
                33 -> {
                    inactivitySeconds = nullableIntAdapter.fromJson(reader)
                }
                34 -> {
                    activityLevelGranularDataNumber = nullableListOfActivityLevelGranularDataNumberDTOAdapter.fromJson(reader)
                }
                35 -> {
                    continuousInactivePeriodsNumber = nullableIntAdapter.fromJson(reader)
                }
                36 -> {
                    caloriesNetIntakeKCal = nullableDoubleAdapter.fromJson(reader)
                }
                37 -> {
                    caloriesExpenditureKCal = nullableDoubleAdapter.fromJson(reader)
                }
                38 -> {
                    caloriesNetActiveKCal = nullableDoubleAdapter.fromJson(reader)
                }
                39 -> {
                    caloriesBasalMetabolicRateKCal = nullableDoubleAdapter.fromJson(reader)
                }
                40 -> {
                    heartRateMax = nullableIntAdapter.fromJson(reader)
                }
                41 -> {
                    heartRateMinimum = nullableIntAdapter.fromJson(reader)
                }
                42 -> {
                    heartRateAvg = nullableIntAdapter.fromJson(reader)
                }
                43 -> {
                    heartRateResting = nullableIntAdapter.fromJson(reader)
                }
                44 -> {
                    hrGranularDataBpm = nullableListOfHrGranularDataBpmDTOAdapter.fromJson(reader)
                }
                45 -> {
                    // hrv_avg_rmssd_number is index 45 and hrv_avg_sdnn_number is 46, matching
                    // their order in options. The granular HRV keys come in the opposite order,
                    // with SDNN at 47 before RMSSD at 48.
                    hrvAvgRmssd = nullableDoubleAdapter.fromJson(reader)
                }
                46 -> {
                    hrvAvgSdnn = nullableDoubleAdapter.fromJson(reader)
                }
                47 -> {
                    hrvSdnnGranularDataNumber = nullableListOfHrvSdnnGranularDataNumberDTOAdapter.fromJson(reader)
                }
                48 -> {
                    hrvRmssdGranularDataNumber = nullableListOfHrvRmssdGranularDataNumberDTOAdapter.fromJson(reader)
                }
                49 -> {
                    stressAtRestDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                50 -> {
                    stressDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                51 -> {
                    lowStressDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                52 -> {
                    mediumStressDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                53 -> {
                    highStressDurationSeconds = nullableIntAdapter.fromJson(reader)
                }
                54 -> {
                    stressGranularDataScoreNumber = nullableListOfStressGranularDataScoreNumberDTOAdapter.fromJson(reader)
                }
                55 -> {
                    stressAvgLevel = nullableIntAdapter.fromJson(reader)
                }
                56 -> {
                    stressMaxLevel = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace. Only after that are the required keys checked, so a missing
        // key is reported once the whole object has been read.
        reader.endObject()
        // These checks cover keys that never appeared, because a key present with a JSON null was
        // already rejected inside the loop. They run in this order, so an object missing all three
        // keys reports user_id.
        if (userID == null) {
            throw Util.missingProperty("userID", "user_id", reader)
        }
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (sourceOfData == null) {
            throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
        }
        // The arguments are positional and must follow the DTO constructor's order. Swapping two
        // of the same type, for example elevationMinimum and elevationMax, would still compile and
        // store each value in the other field. By this point the three strings have been
        // smart-cast to non-null by the checks above.
        return PhysicalSummaryDTO(userID, dateTime, sourceOfData, stepsPerDayNumber, stepsGranularDataStepsPerHr, activeStepsPerDayNumber, activeStepsGranularDataStepsPerHr, walkedDistanceMeters, travelledDistanceMeters, traveledDistanceGranularDataMeters, floorsClimbed, floorsClimbedGranularDataFloors, elevationAvg, elevationMinimum, elevationMax, elevationLoss, elevationGain, elevationGainPlanned, elevationGranularDataMeters, numberSwimmingStrokes, numberPoolLaps, swimmingPoolLength, swimmingTotalDistance, swimmingDistanceGranularDataMeters, saturationAvg, saturationGranularDataPercentage, vo2max, vo2GranularDataMlPerMin, activeDurationSeconds, restDurationSeconds, lowIntensitySeconds, moderateIntensitySeconds, vigorousIntensitySeconds, inactivitySeconds, activityLevelGranularDataNumber, continuousInactivePeriodsNumber, caloriesNetIntakeKCal, caloriesExpenditureKCal, caloriesNetActiveKCal, caloriesBasalMetabolicRateKCal, heartRateMax, heartRateMinimum, heartRateAvg, heartRateResting, hrGranularDataBpm, hrvAvgRmssd, hrvAvgSdnn, hrvSdnnGranularDataNumber, hrvRmssdGranularDataNumber, stressAtRestDurationSeconds, stressDurationSeconds, lowStressDurationSeconds, mediumStressDurationSeconds, highStressDurationSeconds, stressGranularDataScoreNumber, stressAvgLevel, stressMaxLevel)
    }

    /**
     * Writes all 57 keys in the same order as options. The null-safe adapters write a null value
     * for a null field, and a writer with serializeNulls off drops that value together with its
     * name, so the writer decides whether such keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: PhysicalSummaryDTO?) {
        // A null DTO is refused here; the message points callers that must write null to the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value_.sourceOfData)
        writer.name("steps_per_day_number")
        nullableIntAdapter.toJson(writer, value_.stepsPerDayNumber)
        writer.name("steps_granular_data_steps_per_hr")
        nullableListOfStepsGranularDataStepsPerHrDTOAdapter.toJson(writer, value_.stepsGranularDataStepsPerHr)
        writer.name("active_steps_per_day_number")
        nullableIntAdapter.toJson(writer, value_.activeStepsPerDayNumber)
        writer.name("active_steps_granular_data_steps_per_hr")
        nullableListOfActiveStepsGranularDataStepsPerHrDTOAdapter.toJson(writer, value_.activeStepsGranularDataStepsPerHr)
        writer.name("walked_distance_meters")
        nullableDoubleAdapter.toJson(writer, value_.walkedDistanceMeters)
        writer.name("traveled_distance_meters")
        // travelledDistanceMeters is the private extension below that forwards to
        // traveledDistanceMeters, so this key carries the value that fromJson reads at index 8.
        nullableDoubleAdapter.toJson(writer, value_.travelledDistanceMeters)
        writer.name("traveled_distance_granular_data_meters")
        nullableListOfTraveledDistanceGranularDataMetersDTOAdapter.toJson(writer, value_.traveledDistanceGranularDataMeters)
        writer.name("floors_climbed_number")
        // Resolves through the extension at the end of the file to floorsClimbedNumber, so a round
        // trip keeps the Double value read at index 10.
        nullableDoubleAdapter.toJson(writer, value_.floorsClimbed)
        writer.name("floors_climbed_granular_data_floors")
        nullableListOfFloorsClimbedGranularDataFloorsDTOAdapter.toJson(writer, value_.floorsClimbedGranularDataFloors)
        writer.name("elevation_avg_altitude_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationAvg)
        writer.name("elevation_minimum_altitude_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationMinimum)
        writer.name("elevation_max_altitude_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationMax)
        writer.name("elevation_loss_actual_altitude_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationLoss)
        writer.name("elevation_gain_actual_altitude_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationGain)
        writer.name("elevation_planned_gain_meters")
        nullableDoubleAdapter.toJson(writer, value_.elevationGainPlanned)
        writer.name("elevation_granular_data_meters")
        nullableListOfElevationGranularDataMetersDTOAdapter.toJson(writer, value_.elevationGranularDataMeters)
        writer.name("swimming_strokes_number")
        nullableIntAdapter.toJson(writer, value_.numberSwimmingStrokes)
        writer.name("swimming_num_laps_number")
        nullableIntAdapter.toJson(writer, value_.numberPoolLaps)
        writer.name("swimming_pool_length_meters")
        nullableDoubleAdapter.toJson(writer, value_.swimmingPoolLength)
        writer.name("swimming_total_distance_meters")
        nullableDoubleAdapter.toJson(writer, value_.swimmingTotalDistance)
        writer.name("swimming_distance_granular_data_meters")
        nullableListOfSwimmingDistanceGranularDataMetersDTOAdapter.toJson(writer, value_.swimmingDistanceGranularDataMeters)
        writer.name("saturation_avg_percentage")
        nullableDoubleAdapter.toJson(writer, value_.saturationAvg)
        writer.name("saturation_granular_data_percentage")
        nullableListOfSaturationGranularDataPercentageDTOAdapter.toJson(writer, value_.saturationGranularDataPercentage)
        writer.name("vo2max_ml_per_min_per_kg")
        nullableDoubleAdapter.toJson(writer, value_.vo2max)
        writer.name("vo2_granular_data_ml_per_min")
        nullableListOfVo2GranularDataMlPerMinDTOAdapter.toJson(writer, value_.vo2GranularDataMlPerMin)
        writer.name("active_seconds")
        nullableIntAdapter.toJson(writer, value_.activeDurationSeconds)
        writer.name("rest_seconds")
        nullableIntAdapter.toJson(writer, value_.restDurationSeconds)
        writer.name("low_intensity_seconds")
        nullableIntAdapter.toJson(writer, value_.lowIntensitySeconds)
        writer.name("moderate_intensity_seconds")
        nullableIntAdapter.toJson(writer, value_.moderateIntensitySeconds)
        writer.name("vigorous_intensity_seconds")
        nullableIntAdapter.toJson(writer, value_.vigorousIntensitySeconds)
        writer.name("inactivity_seconds")
        nullableIntAdapter.toJson(writer, value_.inactivitySeconds)
        writer.name("activity_level_granular_data_number")
        nullableListOfActivityLevelGranularDataNumberDTOAdapter.toJson(writer, value_.activityLevelGranularDataNumber)
        writer.name("continuous_inactive_periods_number")
        nullableIntAdapter.toJson(writer, value_.continuousInactivePeriodsNumber)
        writer.name("calories_net_intake_kilocalories")
        nullableDoubleAdapter.toJson(writer, value_.caloriesNetIntakeKCal)
        writer.name("calories_expenditure_kilocalories")
        nullableDoubleAdapter.toJson(writer, value_.caloriesExpenditureKCal)
        writer.name("calories_net_active_kilocalories")
        nullableDoubleAdapter.toJson(writer, value_.caloriesNetActiveKCal)
        writer.name("calories_basal_metabolic_rate_kilocalories")
        nullableDoubleAdapter.toJson(writer, value_.caloriesBasalMetabolicRateKCal)
        writer.name("hr_max_bpm")
        nullableIntAdapter.toJson(writer, value_.heartRateMax)
        writer.name("hr_minimum_bpm")
        nullableIntAdapter.toJson(writer, value_.heartRateMinimum)
        writer.name("hr_avg_bpm")
        nullableIntAdapter.toJson(writer, value_.heartRateAvg)
        writer.name("hr_resting_bpm")
        nullableIntAdapter.toJson(writer, value_.heartRateResting)
        writer.name("hr_granular_data_bpm")
        nullableListOfHrGranularDataBpmDTOAdapter.toJson(writer, value_.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number")
        nullableDoubleAdapter.toJson(writer, value_.hrvAvgRmssd)
        writer.name("hrv_avg_sdnn_number")
        nullableDoubleAdapter.toJson(writer, value_.hrvAvgSdnn)
        writer.name("hrv_sdnn_granular_data_number")
        nullableListOfHrvSdnnGranularDataNumberDTOAdapter.toJson(writer, value_.hrvSdnnGranularDataNumber)
        writer.name("hrv_rmssd_granular_data_number")
        nullableListOfHrvRmssdGranularDataNumberDTOAdapter.toJson(writer, value_.hrvRmssdGranularDataNumber)
        writer.name("stress_at_rest_duration_seconds")
        nullableIntAdapter.toJson(writer, value_.stressAtRestDurationSeconds)
        writer.name("stress_duration_seconds")
        nullableIntAdapter.toJson(writer, value_.stressDurationSeconds)
        writer.name("low_stress_duration_seconds")
        nullableIntAdapter.toJson(writer, value_.lowStressDurationSeconds)
        writer.name("medium_stress_duration_seconds")
        nullableIntAdapter.toJson(writer, value_.mediumStressDurationSeconds)
        writer.name("high_stress_duration_seconds")
        nullableIntAdapter.toJson(writer, value_.highStressDurationSeconds)
        writer.name("stress_granular_data_score_number")
        nullableListOfStressGranularDataScoreNumberDTOAdapter.toJson(writer, value_.stressGranularDataScoreNumber)
        writer.name("stress_avg_level_number")
        nullableIntAdapter.toJson(writer, value_.stressAvgLevel)
        writer.name("stress_max_level_number")
        nullableIntAdapter.toJson(writer, value_.stressMaxLevel)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 is exactly the length of the fixed text, and the description is the
        // same for every instance.
        val description = buildString(40) { append("GeneratedJsonAdapter(PhysicalSummaryDTO)") }
        return description
    }
}

// The names toJson reads, for the DTO properties that carry the same JSON names.
private val PhysicalSummaryDTO.travelledDistanceMeters: Double? get() = traveledDistanceMeters
/**
 * These getters only rename: each returns the DTO property it forwards to, unchanged. Being
 * private and top-level, they are visible only in this file. If PhysicalSummaryDTO declares a
 * member with one of these names, Kotlin resolves to the member instead of the extension.
 */
private val PhysicalSummaryDTO.floorsClimbed: Double? get() = floorsClimbedNumber
private val PhysicalSummaryDTO.elevationAvg: Double? get() = elevationAvgAltitudeMeters
private val PhysicalSummaryDTO.elevationMinimum: Double? get() = elevationMinimumAltitudeMeters
private val PhysicalSummaryDTO.elevationMax: Double? get() = elevationMaxAltitudeMeters
private val PhysicalSummaryDTO.elevationLoss: Double? get() = elevationLossActualAltitudeMeters
private val PhysicalSummaryDTO.elevationGain: Double? get() = elevationGainActualAltitudeMeters
private val PhysicalSummaryDTO.elevationGainPlanned: Double? get() = elevationPlannedGainMeters
private val PhysicalSummaryDTO.numberSwimmingStrokes: Int? get() = swimmingStrokesNumber
private val PhysicalSummaryDTO.numberPoolLaps: Int? get() = swimmingNumLapsNumber
private val PhysicalSummaryDTO.swimmingPoolLength: Double? get() = swimmingPoolLengthMeters
private val PhysicalSummaryDTO.swimmingTotalDistance: Double? get() = swimmingTotalDistanceMeters
private val PhysicalSummaryDTO.saturationAvg: Double? get() = saturationAvgPercentage
/**
 * Forwards to vo2MaxMlPerMinPerKg, whose value toJson writes under vo2max_ml_per_min_per_kg.
 */
private val PhysicalSummaryDTO.vo2max: Double? get() = vo2MaxMlPerMinPerKg
/**
 * The getter types match the adapters used for their keys in both directions: Int for these two
 * durations and Double for the calorie values below.
 */
private val PhysicalSummaryDTO.activeDurationSeconds: Int? get() = activeSeconds
private val PhysicalSummaryDTO.restDurationSeconds: Int? get() = restSeconds
private val PhysicalSummaryDTO.caloriesNetIntakeKCal: Double? get() = caloriesNetIntakeKilocalories
private val PhysicalSummaryDTO.caloriesExpenditureKCal: Double? get() = caloriesExpenditureKilocalories
private val PhysicalSummaryDTO.caloriesNetActiveKCal: Double? get() = caloriesNetActiveKilocalories
private val PhysicalSummaryDTO.caloriesBasalMetabolicRateKCal: Double? get() = caloriesBasalMetabolicRateKilocalories
/**
 * The heart-rate getters are Int, matching the Int adapter used at indices 40 to 43, so a
 * fractional bpm in JSON fails on read rather than being rounded.
 */
private val PhysicalSummaryDTO.heartRateMax: Int? get() = hrMaxBpm
private val PhysicalSummaryDTO.heartRateMinimum: Int? get() = hrMinimumBpm
private val PhysicalSummaryDTO.heartRateAvg: Int? get() = hrAvgBpm
private val PhysicalSummaryDTO.heartRateResting: Int? get() = hrRestingBpm
/**
 * The HRV averages are Double, unlike the Int heart-rate values above, so fractional values
 * survive a round trip.
 */
private val PhysicalSummaryDTO.hrvAvgRmssd: Double? get() = hrvAvgRmssdNumber
private val PhysicalSummaryDTO.hrvAvgSdnn: Double? get() = hrvAvgSdnnNumber
/**
 * The stress levels are Int, matching the Int adapter used for indices 55 and 56 in fromJson.
 */
private val PhysicalSummaryDTO.stressAvgLevel: Int? get() = stressAvgLevelNumber
private val PhysicalSummaryDTO.stressMaxLevel: Int? get() = stressMaxLevelNumber
