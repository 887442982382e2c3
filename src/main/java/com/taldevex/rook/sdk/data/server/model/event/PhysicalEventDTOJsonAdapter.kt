/*
 * Converts PhysicalEventDTO values to and from JSON with Moshi, using snake_case keys on the wire
 * and camelCase properties in Kotlin. One Moshi instance supplies an adapter per value type when
 * the class is built, and those shared adapters are reused for every read and write. Reading walks
 * the object key by key, matches each key against a prebuilt name table, and fills a local
 * variable per property, then builds the DTO after the closing brace. Six properties are required
 * and raise an error if missing or null; the rest stay null when absent. Writing emits all 90 keys
 * in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.event

import com.taldevex.rook.sdk.data.server.model.granular.ActivityLevelGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.CadenceGranularDataRpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.ElevationGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.FloorsClimbedGranularDataFloorsDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.LapGranularDataLapsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.PositionGranularDataLatLngDegDTO
import com.taldevex.rook.sdk.data.server.model.granular.PositionLatLngDegDTO
import com.taldevex.rook.sdk.data.server.model.granular.PowerGranularDataWattsNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.SpeedGranularDataMetersPerSecondDTO
import com.taldevex.rook.sdk.data.server.model.granular.StepsGranularDataStepsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.SwimmingDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TorqueGranularDataNewtonMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TraveledDistanceGranularDataMetersDTO
import com.taldevex.rook.sdk.data.server.model.granular.TssGranularData1To500ScoreNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.VelocityVectorSpeedAndDirectionDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no per-call state: all fields are adapters fixed at construction, and each fromJson and
 * toJson call works only with its own locals, reader and writer. The Moshi passed in must be able
 * to supply adapters for every granular DTO type listed below; otherwise construction fails before
 * any JSON is read.
 */
internal class PhysicalEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PhysicalEventDTO>() {
    /**
     * Table of the 90 JSON keys this adapter recognises. selectName returns the position of a
     * matched key in this list, so the order here must match the numbered branches in fromJson
     * exactly. Inserting a key in the middle without renumbering the branches would send values
     * into the wrong properties with no error. Moshi prepares the names once, so matching during a
     * read needs no string allocation per key. Any key not in this table reads as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "datetime", "sources_of_data", "was_the_user_under_physical_activity",
            "activity_start_time_date_time", "activity_end_time_date_time",
            "activity_duration_seconds", "activity_type_name", "active_seconds", "rest_seconds",
            "low_intensity_seconds", "moderate_intensity_seconds", "vigorous_intensity_seconds",
            "inactivity_seconds", "activity_level_granular_data_number",
            "continuous_inactive_periods_number", "activity_strain_level_number",
            "activity_work_kilojoules", "activity_energy_kilojoules",
            "activity_energy_planned_kilojoules", "calories_net_intake_kilocalories",
            "calories_expenditure_kilocalories", "calories_net_active_kilocalories",
            "calories_basal_metabolic_rate_kilocalories", "fat_percentage_of_calories_percentage",
            "carbohydrate_percentage_of_calories_percentage",
            "protein_percentage_of_calories_percentage", "steps_number",
            "steps_granular_data_steps_per_min", "walked_distance_meters",
            "traveled_distance_meters", "traveled_distance_granular_data_meters",
            "floors_climbed_number", "floors_climbed_granular_data_floors_number",
            "elevation_avg_altitude_meters", "elevation_minimum_altitude_meters",
            "elevation_max_altitude_meters", "elevation_loss_actual_altitude_meters",
            "elevation_gain_actual_altitude_meters", "elevation_planned_gain_meters",
            "elevation_granular_data_meters", "swimming_num_strokes_number",
            "swimming_num_laps_number", "swimming_pool_length_meters",
            "swimming_total_distance_meters", "swimming_distance_granular_data_meters",
            "hr_max_bpm", "hr_minimum_bpm", "hr_avg_bpm", "hr_resting_bpm",
            "hr_granular_data_bpm", "hrv_avg_rmssd_number", "hrv_avg_sdnn_number",
            "hrv_sdnn_granular_data_number", "hrv_rmssd_granular_data_number",
            "speed_normalized_meters_per_second", "speed_avg_meters_per_second",
            "speed_max_meters_per_second", "speed_granular_data_meters_per_second",
            "velocity_vector_avg_speed_and_direction",
            "velocity_vector_max_speed_and_direction", "pace_avg_minutes_per_kilometer",
            "pace_max_minutes_per_kilometer", "cadence_avg_rpm", "cadence_max_rpm",
            "cadence_granular_data_rpm", "torque_avg_newton_meters", "torque_max_newton_meters",
            "torque_granular_data_newton_meters", "lap_granular_data_laps_number",
            "power_avg_watts_number", "power_max_watts_number",
            "power_granular_data_watts_number", "position_start_lat_lng_deg",
            "position_centroid_lat_lng_deg", "position_end_lat_lng_deg",
            "position_granular_data_lat_lng_deg", "position_polyline_map_data_summary_string",
            "saturation_avg_percentage", "saturation_granular_data_percentage",
            "vo2max_ml_per_min_per_kg", "vo2_granular_data_ml_per_min",
            "stress_at_rest_duration_seconds", "stress_duration_seconds",
            "low_stress_duration_seconds", "medium_stress_duration_seconds",
            "high_stress_duration_seconds", "tss_granular_data_1_500_score_number",
            "stress_avg_level_number", "stress_max_level_number")

    /**
     * Adapter for the required string properties: user id, datetime, sources of data and both
     * activity boundary times. It returns null for a JSON null, and fromJson turns that null into
     * an error for these properties. The trailing string labels only the first property in Moshi's
     * lookup error message; the adapter is shared by all five.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userID")

    /**
     * Used only for was_the_user_under_physical_activity, the one required boolean. A null read
     * from it is rejected in fromJson in the same way as the required strings.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "wasTheUserUnderPhysicalActivity")

    /**
     * Built for the boxed Integer type rather than primitive int, so a JSON null reads as a Kotlin
     * null instead of failing. It serves every optional whole-number property, from duration and
     * heart rate to the stress counters. When writing, a null Int goes through it as a JSON null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activityDurationSeconds")

    /**
     * Same Java type as stringAdapter, but declared nullable because it backs the two optional
     * strings, activity_type_name and position_polyline_map_data_summary_string. In fromJson, a
     * null from it is stored as is rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activityTypeName")

    /**
     * List adapters built with Types.newParameterizedType keep the element type, so Moshi can pick
     * the element's own adapter for each array entry. A JSON null for the array reads as null, and
     * an empty array reads as an empty list. The two stay distinct through a read and write round
     * trip.
     */
    private val activityLevelListAdapter: JsonAdapter<List<ActivityLevelGranularDataNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ActivityLevelGranularDataNumberDTO::class.java), emptySet(),
                    "activityLevelGranularDataNumber")

    /**
     * Boxed Double adapter shared by every optional decimal property, such as energy, calories,
     * distances, elevation, speed, pace, cadence, torque, power, saturation and VO2 max. A JSON
     * null reads as null. A JSON integer such as 12 is accepted and reads as 12.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "activityWorkKilojoules")

    /**
     * Reads and writes the steps_granular_data_steps_per_min array, one
     * StepsGranularDataStepsPerMinDTO per element.
     */
    private val stepsListAdapter: JsonAdapter<List<StepsGranularDataStepsPerMinDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StepsGranularDataStepsPerMinDTO::class.java), emptySet(),
                    "stepsGranularDataStepsPerMin")

    /**
     * Element adapter for traveled_distance_granular_data_meters. It is separate from
     * doubleAdapter, which handles the scalar traveled_distance_meters.
     */
    private val traveledDistanceListAdapter: JsonAdapter<List<TraveledDistanceGranularDataMetersDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TraveledDistanceGranularDataMetersDTO::class.java), emptySet(),
                    "traveledDistanceGranularDataMeters")

    /**
     * Handles floors_climbed_granular_data_floors_number. The scalar floors count beside it is
     * read as a Double, not an Int.
     */
    private val floorsClimbedListAdapter: JsonAdapter<List<FloorsClimbedGranularDataFloorsDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    FloorsClimbedGranularDataFloorsDTO::class.java), emptySet(),
                    "floorsClimbedGranularDataFloorsNumber")

    /**
     * Single user: the elevation_granular_data_meters array. The six scalar elevation values go
     * through doubleAdapter instead.
     */
    private val elevationListAdapter: JsonAdapter<List<ElevationGranularDataMetersDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ElevationGranularDataMetersDTO::class.java), emptySet(),
                    "elevationGranularDataMeters")

    /**
     * Backs swimming_distance_granular_data_meters. Stroke and lap counts use intAdapter, and pool
     * length and total distance use doubleAdapter.
     */
    private val swimmingDistanceListAdapter: JsonAdapter<List<SwimmingDistanceGranularDataMetersDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SwimmingDistanceGranularDataMetersDTO::class.java), emptySet(),
                    "swimmingDistanceGranularDataMeters")

    /**
     * Array adapter for hr_granular_data_bpm. The four heart-rate summaries, max, minimum, average
     * and resting, are Ints read through intAdapter.
     */
    private val hrListAdapter: JsonAdapter<List<HrGranularDataBpmDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HrGranularDataBpmDTO::class.java), emptySet(), "hrGranularDataBpm")

    /**
     * Used for hrv_sdnn_granular_data_number. It is kept apart from the RMSSD adapter below
     * because each array has its own element type, even though both sit next to scalar Double
     * averages.
     */
    private val hrvSdnnListAdapter: JsonAdapter<List<HrvSdnnGranularDataNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HrvSdnnGranularDataNumberDTO::class.java), emptySet(),
                    "hrvSdnnGranularDataNumber")

    /**
     * Backs hrv_rmssd_granular_data_number. That key comes after the SDNN array in the option
     * table, at index 54 against 53.
     */
    private val hrvRmssdListAdapter: JsonAdapter<List<HrvRmssdGranularDataNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HrvRmssdGranularDataNumberDTO::class.java), emptySet(),
                    "hrvRmssdGranularDataNumber")

    /**
     * Serves speed_granular_data_meters_per_second. The normalized, average and maximum speed
     * scalars go through doubleAdapter.
     */
    private val speedListAdapter: JsonAdapter<List<SpeedGranularDataMetersPerSecondDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SpeedGranularDataMetersPerSecondDTO::class.java), emptySet(),
                    "speedGranularDataMetersPerSecond")

    /**
     * Shared by both velocity_vector_avg_speed_and_direction and
     * velocity_vector_max_speed_and_direction. Despite the avg and max names, both keys hold a
     * list, not a single object, so a single JSON object there fails to parse as an array.
     */
    private val velocityVectorListAdapter: JsonAdapter<List<VelocityVectorSpeedAndDirectionDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    VelocityVectorSpeedAndDirectionDTO::class.java), emptySet(),
                    "velocityVectorAvgSpeedAndDirection")

    /**
     * Array adapter for cadence_granular_data_rpm. Average and maximum cadence are Doubles, not
     * Ints.
     */
    private val cadenceListAdapter: JsonAdapter<List<CadenceGranularDataRpmDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CadenceGranularDataRpmDTO::class.java), emptySet(),
                    "cadenceGranularDataRpm")

    /**
     * Backs torque_granular_data_newton_meters. The average and maximum torque go through
     * doubleAdapter.
     */
    private val torqueListAdapter: JsonAdapter<List<TorqueGranularDataNewtonMetersDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TorqueGranularDataNewtonMetersDTO::class.java), emptySet(),
                    "torqueGranularDataNewtonMeters")

    /**
     * Only user is lap_granular_data_laps_number. It is independent of swimming_num_laps_number,
     * which is a plain Int.
     */
    private val lapListAdapter: JsonAdapter<List<LapGranularDataLapsNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    LapGranularDataLapsNumberDTO::class.java), emptySet(),
                    "lapGranularDataLapsNumber")

    /**
     * Handles power_granular_data_watts_number. Average and maximum power are Doubles even though
     * their keys end in number.
     */
    private val powerListAdapter: JsonAdapter<List<PowerGranularDataWattsNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PowerGranularDataWattsNumberDTO::class.java), emptySet(),
                    "powerGranularDataWattsNumber")
    /**
     * One adapter backs three keys: the start, centroid and end positions. Each is a list of
     * PositionLatLngDegDTO rather than a single point. Only the start position is named in the
     * lookup label.
     */
    private val positionListAdapter: JsonAdapter<List<PositionLatLngDegDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PositionLatLngDegDTO::class.java), emptySet(), "positionStartLatLngDeg")

    /**
     * Uses a different element type from the start, centroid and end positions. That keeps
     * position_granular_data_lat_lng_deg from sharing positionListAdapter.
     */
    private val positionGranularListAdapter: JsonAdapter<List<PositionGranularDataLatLngDegDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PositionGranularDataLatLngDegDTO::class.java), emptySet(),
                    "positionGranularDataLatLngDeg")

    /**
     * Array adapter for saturation_granular_data_percentage, next to the scalar
     * saturation_avg_percentage.
     */
    private val saturationListAdapter: JsonAdapter<List<SaturationGranularDataPercentageDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SaturationGranularDataPercentageDTO::class.java), emptySet(),
                    "saturationGranularDataPercentage")

    /**
     * Backs vo2_granular_data_ml_per_min. The VO2 max scalar beside it is a per-kilogram Double
     * read through doubleAdapter.
     */
    private val vo2ListAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Vo2GranularDataMlPerMinDTO::class.java), emptySet(),
                    "vo2GranularDataMlPerMin")

    /**
     * Handles tss_granular_data_1_500_score_number. In the option table its key falls between the
     * stress durations and the stress level numbers.
     */
    private val tssListAdapter: JsonAdapter<List<TssGranularData1To500ScoreNumberDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TssGranularData1To500ScoreNumberDTO::class.java), emptySet(),
                    "tssGranularData1To500ScoreNumber")

    /**
     * Reads one JSON object into a PhysicalEventDTO in two phases. First, every recognised key
     * fills a local variable, in whatever order the keys arrive. Then, after the object closes,
     * the DTO is built, and any of the six required locals still null throws. Take
     * {"user_id":"u","datetime":"d","sources_of_data":"s","was_the_user_under_physical_activity":true,"activity_start_time_date_time":"a","activity_end_time_date_time":"b","steps_number":null,"extra":1}.
     * It yields a DTO with those six set and stepsNumber null, and the unknown key is ignored.
     */
    override fun fromJson(reader: JsonReader): PhysicalEventDTO {
        // Fails at once if the next token is not an object start. A JSON null or an array in place
        // of the event is never treated as an empty event.
        reader.beginObject()
        // Every property starts as null so that "key never seen" can be told apart after the loop.
        // For the required six, null here means either missing or never assigned. For the optional
        // ones, null means missing or explicitly null, and the two are indistinguishable in the
        // result.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var activityStartDatetime: String? = null
        var activityEndDatetime: String? = null
        var activityDurationSeconds: Int? = null
        var activityTypeName: String? = null
        var activeSeconds: Int? = null
        var restSeconds: Int? = null
        var lowIntensitySeconds: Int? = null
        var moderateIntensitySeconds: Int? = null
        var vigorousIntensitySeconds: Int? = null
        var inactivitySeconds: Int? = null
        var activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberDTO>? = null
        var continuousInactivePeriodsNumber: Int? = null
        var activityStrainLevelNumber: Int? = null
        var activityWorkKilojoules: Double? = null
        var activityEnergyKilojoules: Double? = null
        var activityEnergyPlannedKilojoules: Double? = null
        var caloriesNetIntakeKilocalories: Double? = null
        var caloriesExpenditureKilocalories: Double? = null
        var caloriesNetActiveKilocalories: Double? = null
        var caloriesBasalMetabolicRateKilocalories: Double? = null
        var fatPercentageOfCaloriesPercentage: Double? = null
        var carbohydratePercentageOfCaloriesPercentage: Double? = null
        var proteinPercentageOfCaloriesPercentage: Double? = null
        var stepsNumber: Int? = null
        var stepsGranularDataStepsPerMin: List<StepsGranularDataStepsPerMinDTO>? = null
        var walkedDistanceMeters: Double? = null
        var traveledDistanceMeters: Double? = null
        var traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersDTO>? = null
        var floorsClimbedNumber: Double? = null
        var floorsClimbedGranularDataFloorsNumber: List<FloorsClimbedGranularDataFloorsDTO>? = null
        var elevationAvgAltitudeMeters: Double? = null
        var elevationMinimumAltitudeMeters: Double? = null
        var elevationMaxAltitudeMeters: Double? = null
        var elevationLossActualAltitudeMeters: Double? = null
        var elevationGainActualAltitudeMeters: Double? = null
        var elevationPlannedGainMeters: Double? = null
        var elevationGranularDataMeters: List<ElevationGranularDataMetersDTO>? = null
        var swimmingNumStrokesNumber: Int? = null
        var swimmingNumLapsNumber: Int? = null
        var swimmingPoolLengthMeters: Double? = null
        var swimmingTotalDistanceMeters: Double? = null
        var swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersDTO>? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmDTO>? = null
        var hrvAvgRmssdNumber: Double? = null
        var hrvAvgSdnnNumber: Double? = null
        var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>? = null
        var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>? = null
        var speedNormalizedMetersPerSecond: Double? = null
        var speedAvgMetersPerSecond: Double? = null
        var speedMaxMetersPerSecond: Double? = null
        var speedGranularDataMetersPerSecond: List<SpeedGranularDataMetersPerSecondDTO>? = null
        var velocityVectorAvgSpeedAndDirection: List<VelocityVectorSpeedAndDirectionDTO>? = null
        var velocityVectorMaxSpeedAndDirection: List<VelocityVectorSpeedAndDirectionDTO>? = null
        var paceAvgMinutesPerKilometer: Double? = null
        var paceMaxMinutesPerKilometer: Double? = null
        var cadenceAvgRpm: Double? = null
        var cadenceMaxRpm: Double? = null
        var cadenceGranularDataRpm: List<CadenceGranularDataRpmDTO>? = null
        var torqueAvgNewtonMeters: Double? = null
        var torqueMaxNewtonMeters: Double? = null
        var torqueGranularDataNewtonMeters: List<TorqueGranularDataNewtonMetersDTO>? = null
        var lapGranularDataLapsNumber: List<LapGranularDataLapsNumberDTO>? = null
        var powerAvgWattsNumber: Double? = null
        var powerMaxWattsNumber: Double? = null
        var powerGranularDataWattsNumber: List<PowerGranularDataWattsNumberDTO>? = null
        var positionStartLatLngDeg: List<PositionLatLngDegDTO>? = null
        var positionCentroidLatLngDeg: List<PositionLatLngDegDTO>? = null
        var positionEndLatLngDeg: List<PositionLatLngDegDTO>? = null
        var positionGranularDataLatLngDeg: List<PositionGranularDataLatLngDegDTO>? = null
        var positionPolylineMapDataSummaryString: String? = null
        var saturationAvgPercentage: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>? = null
        var vo2maxMlPerMinPerKg: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>? = null
        var stressAtRestDurationSeconds: Int? = null
        var stressDurationSeconds: Int? = null
        var lowStressDurationSeconds: Int? = null
        var mediumStressDurationSeconds: Int? = null
        var highStressDurationSeconds: Int? = null
        var tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberDTO>? = null
        var stressAvgLevelNumber: Int? = null
        var stressMaxLevelNumber: Int? = null
        // Runs until the reader has no more names in the current object. A repeated key is not
        // rejected: each occurrence reassigns its variable, so the last value wins.
        while (reader.hasNext()) {
            // Matches the next key against options and consumes it on a match, leaving the reader
            // on the value. Indices 0 to 89 follow the option table order, and -1 means the name
            // was not consumed because it did not match.
            when (reader.selectName(options)) {
                // Rejects an explicit JSON null for user_id as soon as it is read. The error names
                // both userID and user_id with the reader's path, which is more precise than the
                // missing-property error raised after the loop.
                0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
                        "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceOfData", "sources_of_data", reader)
                // The only required non-string property. A null here stops the read on the spot
                // rather than defaulting to false.
                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader)
                // Start and end times are kept as raw strings. No date parsing or ordering check
                // between them happens in this adapter.
                4 -> activityStartDatetime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityStartDatetime",
                                "activity_start_time_date_time", reader)
                // Like the start time, an explicit null ends the read immediately. An absent key
                // is only reported after endObject.
                5 -> activityEndDatetime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityEndDatetime",
                                "activity_end_time_date_time", reader)
                // Optional from here on: a JSON null or a missing key both leave the local as
                // null, and no later check complains.
                6 -> activityDurationSeconds = intAdapter.fromJson(reader)
                // Read through the nullable string adapter, so null is stored directly instead of
                // throwing as it would for user_id.
                7 -> activityTypeName = nullableStringAdapter.fromJson(reader)
                8 -> activeSeconds = intAdapter.fromJson(reader)
                9 -> restSeconds = intAdapter.fromJson(reader)
                10 -> lowIntensitySeconds = intAdapter.fromJson(reader)
                11 -> moderateIntensitySeconds = intAdapter.fromJson(reader)
                12 -> vigorousIntensitySeconds = intAdapter.fromJson(reader)
                13 -> inactivitySeconds = intAdapter.fromJson(reader)
                // A JSON null for the array leaves the list as null rather than an empty list.
                // Errors inside an element come from the element adapter, not from this class.
                14 -> activityLevelGranularDataNumber = activityLevelListAdapter.fromJson(reader)
                15 -> continuousInactivePeriodsNumber = intAdapter.fromJson(reader)
                16 -> activityStrainLevelNumber = intAdapter.fromJson(reader)
                17 -> activityWorkKilojoules = doubleAdapter.fromJson(reader)
                18 -> activityEnergyKilojoules = doubleAdapter.fromJson(reader)
                19 -> activityEnergyPlannedKilojoules = doubleAdapter.fromJson(reader)
                20 -> caloriesNetIntakeKilocalories = doubleAdapter.fromJson(reader)
                21 -> caloriesExpenditureKilocalories = doubleAdapter.fromJson(reader)
                22 -> caloriesNetActiveKilocalories = doubleAdapter.fromJson(reader)
                23 -> caloriesBasalMetabolicRateKilocalories = doubleAdapter.fromJson(reader)
                24 -> fatPercentageOfCaloriesPercentage = doubleAdapter.fromJson(reader)
                25 -> carbohydratePercentageOfCaloriesPercentage = doubleAdapter.fromJson(reader)
                26 -> proteinPercentageOfCaloriesPercentage = doubleAdapter.fromJson(reader)
                27 -> stepsNumber = intAdapter.fromJson(reader)
                28 -> stepsGranularDataStepsPerMin = stepsListAdapter.fromJson(reader)
                29 -> walkedDistanceMeters = doubleAdapter.fromJson(reader)
                30 -> traveledDistanceMeters = doubleAdapter.fromJson(reader)
                // The scalar traveled distance (30) and this granular list (31) are separate keys
                // with separate adapters. Setting one never fills the other.
                31 -> traveledDistanceGranularDataMeters =
                        traveledDistanceListAdapter.fromJson(reader)
                // Read as a Double even though the JSON key ends in number. A value like 3 becomes
                // 3.0.
                32 -> floorsClimbedNumber = doubleAdapter.fromJson(reader)
                33 -> floorsClimbedGranularDataFloorsNumber =
                        floorsClimbedListAdapter.fromJson(reader)
                34 -> elevationAvgAltitudeMeters = doubleAdapter.fromJson(reader)
                35 -> elevationMinimumAltitudeMeters = doubleAdapter.fromJson(reader)
                36 -> elevationMaxAltitudeMeters = doubleAdapter.fromJson(reader)
                37 -> elevationLossActualAltitudeMeters = doubleAdapter.fromJson(reader)
                38 -> elevationGainActualAltitudeMeters = doubleAdapter.fromJson(reader)
                39 -> elevationPlannedGainMeters = doubleAdapter.fromJson(reader)
                40 -> elevationGranularDataMeters = elevationListAdapter.fromJson(reader)
                41 -> swimmingNumStrokesNumber = intAdapter.fromJson(reader)
                42 -> swimmingNumLapsNumber = intAdapter.fromJson(reader)
                43 -> swimmingPoolLengthMeters = doubleAdapter.fromJson(reader)
                44 -> swimmingTotalDistanceMeters = doubleAdapter.fromJson(reader)
                45 -> swimmingDistanceGranularDataMeters =
                        swimmingDistanceListAdapter.fromJson(reader)
                46 -> hrMaxBpm = intAdapter.fromJson(reader)
                47 -> hrMinimumBpm = intAdapter.fromJson(reader)
                48 -> hrAvgBpm = intAdapter.fromJson(reader)
                49 -> hrRestingBpm = intAdapter.fromJson(reader)
                50 -> hrGranularDataBpm = hrListAdapter.fromJson(reader)
                51 -> hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
                52 -> hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
                53 -> hrvSdnnGranularDataNumber = hrvSdnnListAdapter.fromJson(reader)
                54 -> hrvRmssdGranularDataNumber = hrvRmssdListAdapter.fromJson(reader)
                55 -> speedNormalizedMetersPerSecond = doubleAdapter.fromJson(reader)
                56 -> speedAvgMetersPerSecond = doubleAdapter.fromJson(reader)
                57 -> speedMaxMetersPerSecond = doubleAdapter.fromJson(reader)
                58 -> speedGranularDataMetersPerSecond = speedListAdapter.fromJson(reader)
                // Both velocity vector keys go through the same adapter but land in different
                // locals. The branch index, 59 or 60, decides which one.
                59 -> velocityVectorAvgSpeedAndDirection = velocityVectorListAdapter.fromJson(reader)
                60 -> velocityVectorMaxSpeedAndDirection = velocityVectorListAdapter.fromJson(reader)
                61 -> paceAvgMinutesPerKilometer = doubleAdapter.fromJson(reader)
                62 -> paceMaxMinutesPerKilometer = doubleAdapter.fromJson(reader)
                63 -> cadenceAvgRpm = doubleAdapter.fromJson(reader)
                64 -> cadenceMaxRpm = doubleAdapter.fromJson(reader)
                65 -> cadenceGranularDataRpm = cadenceListAdapter.fromJson(reader)
                66 -> torqueAvgNewtonMeters = doubleAdapter.fromJson(reader)
                67 -> torqueMaxNewtonMeters = doubleAdapter.fromJson(reader)
                68 -> torqueGranularDataNewtonMeters = torqueListAdapter.fromJson(reader)
                69 -> lapGranularDataLapsNumber = lapListAdapter.fromJson(reader)
                70 -> powerAvgWattsNumber = doubleAdapter.fromJson(reader)
                71 -> powerMaxWattsNumber = doubleAdapter.fromJson(reader)
                72 -> powerGranularDataWattsNumber = powerListAdapter.fromJson(reader)
                // Indices 73, 74 and 75 share positionListAdapter, so the three positions are each
                // a possibly empty list.
                73 -> positionStartLatLngDeg = positionListAdapter.fromJson(reader)
                74 -> positionCentroidLatLngDeg = positionListAdapter.fromJson(reader)
                75 -> positionEndLatLngDeg = positionListAdapter.fromJson(reader)
                76 -> positionGranularDataLatLngDeg = positionGranularListAdapter.fromJson(reader)
                // The polyline summary is an opaque optional string and is stored without further
                // decoding.
                77 -> positionPolylineMapDataSummaryString = nullableStringAdapter.fromJson(reader)
                78 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
                79 -> saturationGranularDataPercentage = saturationListAdapter.fromJson(reader)
                // The local is spelled vo2max while the DTO parameter is vo2MaxMlPerMinPerKg. The
                // mapping happens in the constructor call below.
                80 -> vo2maxMlPerMinPerKg = doubleAdapter.fromJson(reader)
                81 -> vo2GranularDataMlPerMin = vo2ListAdapter.fromJson(reader)
                82 -> stressAtRestDurationSeconds = intAdapter.fromJson(reader)
                83 -> stressDurationSeconds = intAdapter.fromJson(reader)
                84 -> lowStressDurationSeconds = intAdapter.fromJson(reader)
                85 -> mediumStressDurationSeconds = intAdapter.fromJson(reader)
                86 -> highStressDurationSeconds = intAdapter.fromJson(reader)
                87 -> tssGranularData1To500ScoreNumber = tssListAdapter.fromJson(reader)
                88 -> stressAvgLevelNumber = intAdapter.fromJson(reader)
                89 -> stressMaxLevelNumber = intAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName has not consumed the name, so it must be
                    // skipped before its value. skipValue then discards the whole value, including
                    // any nested object or array, leaving the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the required checks. The reader is therefore already
        // past this object if construction then throws, and is positioned correctly for an
        // enclosing parser on success.
        reader.endObject()
        // Required checks happen here, in the order the constructor lists them. With both user_id
        // and datetime missing, the error names user_id only, since it is checked first.
        // Util.missingProperty reports a key that never appeared, distinct from unexpectedNull,
        // which reports an explicit null. Optional locals pass through unchanged.
        return PhysicalEventDTO(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
                        "sources_of_data", reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                activityStartDatetime = activityStartDatetime
                        ?: throw Util.missingProperty("activityStartDatetime",
                                "activity_start_time_date_time", reader),
                activityEndDatetime = activityEndDatetime ?: throw Util.missingProperty(
                        "activityEndDatetime", "activity_end_time_date_time", reader),
                activityDurationSeconds = activityDurationSeconds,
                activityTypeName = activityTypeName,
                activeSeconds = activeSeconds,
                restSeconds = restSeconds,
                lowIntensitySeconds = lowIntensitySeconds,
                moderateIntensitySeconds = moderateIntensitySeconds,
                vigorousIntensitySeconds = vigorousIntensitySeconds,
                inactivitySeconds = inactivitySeconds,
                activityLevelGranularDataNumber = activityLevelGranularDataNumber,
                continuousInactivePeriodsNumber = continuousInactivePeriodsNumber,
                activityStrainLevelNumber = activityStrainLevelNumber,
                activityWorkKilojoules = activityWorkKilojoules,
                activityEnergyKilojoules = activityEnergyKilojoules,
                activityEnergyPlannedKilojoules = activityEnergyPlannedKilojoules,
                caloriesNetIntakeKilocalories = caloriesNetIntakeKilocalories,
                caloriesExpenditureKilocalories = caloriesExpenditureKilocalories,
                caloriesNetActiveKilocalories = caloriesNetActiveKilocalories,
                caloriesBasalMetabolicRateKilocalories = caloriesBasalMetabolicRateKilocalories,
                fatPercentageOfCaloriesPercentage = fatPercentageOfCaloriesPercentage,
                carbohydratePercentageOfCaloriesPercentage = carbohydratePercentageOfCaloriesPercentage,
                proteinPercentageOfCaloriesPercentage = proteinPercentageOfCaloriesPercentage,
                stepsNumber = stepsNumber,
                stepsGranularDataStepsPerMin = stepsGranularDataStepsPerMin,
                walkedDistanceMeters = walkedDistanceMeters,
                traveledDistanceMeters = traveledDistanceMeters,
                traveledDistanceGranularDataMeters = traveledDistanceGranularDataMeters,
                floorsClimbedNumber = floorsClimbedNumber,
                floorsClimbedGranularDataFloorsNumber = floorsClimbedGranularDataFloorsNumber,
                elevationAvgAltitudeMeters = elevationAvgAltitudeMeters,
                elevationMinimumAltitudeMeters = elevationMinimumAltitudeMeters,
                elevationMaxAltitudeMeters = elevationMaxAltitudeMeters,
                elevationLossActualAltitudeMeters = elevationLossActualAltitudeMeters,
                elevationGainActualAltitudeMeters = elevationGainActualAltitudeMeters,
                elevationPlannedGainMeters = elevationPlannedGainMeters,
                elevationGranularDataMeters = elevationGranularDataMeters,
                swimmingNumStrokesNumber = swimmingNumStrokesNumber,
                swimmingNumLapsNumber = swimmingNumLapsNumber,
                swimmingPoolLengthMeters = swimmingPoolLengthMeters,
                swimmingTotalDistanceMeters = swimmingTotalDistanceMeters,
                swimmingDistanceGranularDataMeters = swimmingDistanceGranularDataMeters,
                hrMaxBpm = hrMaxBpm,
                hrMinimumBpm = hrMinimumBpm,
                hrAvgBpm = hrAvgBpm,
                hrRestingBpm = hrRestingBpm,
                hrGranularDataBpm = hrGranularDataBpm,
                hrvAvgRmssdNumber = hrvAvgRmssdNumber,
                hrvAvgSdnnNumber = hrvAvgSdnnNumber,
                hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
                hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber,
                speedNormalizedMetersPerSecond = speedNormalizedMetersPerSecond,
                speedAvgMetersPerSecond = speedAvgMetersPerSecond,
                speedMaxMetersPerSecond = speedMaxMetersPerSecond,
                speedGranularDataMetersPerSecond = speedGranularDataMetersPerSecond,
                velocityVectorAvgSpeedAndDirection = velocityVectorAvgSpeedAndDirection,
                velocityVectorMaxSpeedAndDirection = velocityVectorMaxSpeedAndDirection,
                paceAvgMinutesPerKilometer = paceAvgMinutesPerKilometer,
                paceMaxMinutesPerKilometer = paceMaxMinutesPerKilometer,
                cadenceAvgRpm = cadenceAvgRpm,
                cadenceMaxRpm = cadenceMaxRpm,
                cadenceGranularDataRpm = cadenceGranularDataRpm,
                torqueAvgNewtonMeters = torqueAvgNewtonMeters,
                torqueMaxNewtonMeters = torqueMaxNewtonMeters,
                torqueGranularDataNewtonMeters = torqueGranularDataNewtonMeters,
                lapGranularDataLapsNumber = lapGranularDataLapsNumber,
                powerAvgWattsNumber = powerAvgWattsNumber,
                powerMaxWattsNumber = powerMaxWattsNumber,
                powerGranularDataWattsNumber = powerGranularDataWattsNumber,
                positionStartLatLngDeg = positionStartLatLngDeg,
                positionCentroidLatLngDeg = positionCentroidLatLngDeg,
                positionEndLatLngDeg = positionEndLatLngDeg,
                positionGranularDataLatLngDeg = positionGranularDataLatLngDeg,
                positionPolylineMapDataSummaryString = positionPolylineMapDataSummaryString,
                saturationAvgPercentage = saturationAvgPercentage,
                saturationGranularDataPercentage = saturationGranularDataPercentage,
                vo2MaxMlPerMinPerKg = vo2maxMlPerMinPerKg,
                vo2GranularDataMlPerMin = vo2GranularDataMlPerMin,
                stressAtRestDurationSeconds = stressAtRestDurationSeconds,
                stressDurationSeconds = stressDurationSeconds,
                lowStressDurationSeconds = lowStressDurationSeconds,
                mediumStressDurationSeconds = mediumStressDurationSeconds,
                highStressDurationSeconds = highStressDurationSeconds,
                tssGranularData1To500ScoreNumber = tssGranularData1To500ScoreNumber,
                stressAvgLevelNumber = stressAvgLevelNumber,
                stressMaxLevelNumber = stressMaxLevelNumber
        )
    }

    /**
     * Writes every one of the 90 keys in the fixed order below, which matches the option table
     * order. Reading does not depend on that order. For a nullable property, whether the key
     * appears with null or is left out is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PhysicalEventDTO?) {
        // A null DTO is refused outright instead of writing JSON null. Callers that need null
        // support wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below must be followed by exactly one value write, or
        // the writer will reject the next name or the final endObject.
        writer.beginObject()
        // Key spellings here must match the entries in options, or a written event would not read
        // back into the same property.
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("activity_start_time_date_time")
        stringAdapter.toJson(writer, value.activityStartDatetime)
        writer.name("activity_end_time_date_time")
        stringAdapter.toJson(writer, value.activityEndDatetime)
        writer.name("activity_duration_seconds")
        // intAdapter passes a null Int to the writer as a null value. The same holds for the
        // double, nullable-string and list adapters used below.
        intAdapter.toJson(writer, value.activityDurationSeconds)
        writer.name("activity_type_name")
        nullableStringAdapter.toJson(writer, value.activityTypeName)
        writer.name("active_seconds")
        intAdapter.toJson(writer, value.activeSeconds)
        writer.name("rest_seconds")
        intAdapter.toJson(writer, value.restSeconds)
        writer.name("low_intensity_seconds")
        intAdapter.toJson(writer, value.lowIntensitySeconds)
        writer.name("moderate_intensity_seconds")
        intAdapter.toJson(writer, value.moderateIntensitySeconds)
        writer.name("vigorous_intensity_seconds")
        intAdapter.toJson(writer, value.vigorousIntensitySeconds)
        writer.name("inactivity_seconds")
        intAdapter.toJson(writer, value.inactivitySeconds)
        writer.name("activity_level_granular_data_number")
        activityLevelListAdapter.toJson(writer, value.activityLevelGranularDataNumber)
        writer.name("continuous_inactive_periods_number")
        intAdapter.toJson(writer, value.continuousInactivePeriodsNumber)
        writer.name("activity_strain_level_number")
        intAdapter.toJson(writer, value.activityStrainLevelNumber)
        writer.name("activity_work_kilojoules")
        doubleAdapter.toJson(writer, value.activityWorkKilojoules)
        writer.name("activity_energy_kilojoules")
        doubleAdapter.toJson(writer, value.activityEnergyKilojoules)
        writer.name("activity_energy_planned_kilojoules")
        doubleAdapter.toJson(writer, value.activityEnergyPlannedKilojoules)
        writer.name("calories_net_intake_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetIntakeKilocalories)
        writer.name("calories_expenditure_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesExpenditureKilocalories)
        writer.name("calories_net_active_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetActiveKilocalories)
        writer.name("calories_basal_metabolic_rate_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesBasalMetabolicRateKilocalories)
        writer.name("fat_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.fatPercentageOfCaloriesPercentage)
        writer.name("carbohydrate_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.carbohydratePercentageOfCaloriesPercentage)
        writer.name("protein_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.proteinPercentageOfCaloriesPercentage)
        writer.name("steps_number")
        intAdapter.toJson(writer, value.stepsNumber)
        writer.name("steps_granular_data_steps_per_min")
        stepsListAdapter.toJson(writer, value.stepsGranularDataStepsPerMin)
        writer.name("walked_distance_meters")
        doubleAdapter.toJson(writer, value.walkedDistanceMeters)
        writer.name("traveled_distance_meters")
        doubleAdapter.toJson(writer, value.traveledDistanceMeters)
        writer.name("traveled_distance_granular_data_meters")
        traveledDistanceListAdapter.toJson(writer, value.traveledDistanceGranularDataMeters)
        writer.name("floors_climbed_number")
        doubleAdapter.toJson(writer, value.floorsClimbedNumber)
        writer.name("floors_climbed_granular_data_floors_number")
        floorsClimbedListAdapter.toJson(writer, value.floorsClimbedGranularDataFloorsNumber)
        writer.name("elevation_avg_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationAvgAltitudeMeters)
        writer.name("elevation_minimum_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationMinimumAltitudeMeters)
        writer.name("elevation_max_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationMaxAltitudeMeters)
        writer.name("elevation_loss_actual_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationLossActualAltitudeMeters)
        writer.name("elevation_gain_actual_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationGainActualAltitudeMeters)
        writer.name("elevation_planned_gain_meters")
        doubleAdapter.toJson(writer, value.elevationPlannedGainMeters)
        writer.name("elevation_granular_data_meters")
        elevationListAdapter.toJson(writer, value.elevationGranularDataMeters)
        writer.name("swimming_num_strokes_number")
        intAdapter.toJson(writer, value.swimmingNumStrokesNumber)
        writer.name("swimming_num_laps_number")
        intAdapter.toJson(writer, value.swimmingNumLapsNumber)
        writer.name("swimming_pool_length_meters")
        doubleAdapter.toJson(writer, value.swimmingPoolLengthMeters)
        writer.name("swimming_total_distance_meters")
        doubleAdapter.toJson(writer, value.swimmingTotalDistanceMeters)
        writer.name("swimming_distance_granular_data_meters")
        swimmingDistanceListAdapter.toJson(writer, value.swimmingDistanceGranularDataMeters)
        writer.name("hr_max_bpm")
        intAdapter.toJson(writer, value.hrMaxBpm)
        writer.name("hr_minimum_bpm")
        intAdapter.toJson(writer, value.hrMinimumBpm)
        writer.name("hr_avg_bpm")
        intAdapter.toJson(writer, value.hrAvgBpm)
        writer.name("hr_resting_bpm")
        intAdapter.toJson(writer, value.hrRestingBpm)
        writer.name("hr_granular_data_bpm")
        hrListAdapter.toJson(writer, value.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number")
        doubleAdapter.toJson(writer, value.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number")
        doubleAdapter.toJson(writer, value.hrvAvgSdnnNumber)
        writer.name("hrv_sdnn_granular_data_number")
        hrvSdnnListAdapter.toJson(writer, value.hrvSdnnGranularDataNumber)
        writer.name("hrv_rmssd_granular_data_number")
        hrvRmssdListAdapter.toJson(writer, value.hrvRmssdGranularDataNumber)
        writer.name("speed_normalized_meters_per_second")
        doubleAdapter.toJson(writer, value.speedNormalizedMetersPerSecond)
        writer.name("speed_avg_meters_per_second")
        doubleAdapter.toJson(writer, value.speedAvgMetersPerSecond)
        writer.name("speed_max_meters_per_second")
        doubleAdapter.toJson(writer, value.speedMaxMetersPerSecond)
        writer.name("speed_granular_data_meters_per_second")
        speedListAdapter.toJson(writer, value.speedGranularDataMetersPerSecond)
        writer.name("velocity_vector_avg_speed_and_direction")
        // Avg and max velocity vectors are both written with the shared list adapter, so a round
        // trip keeps them as two independent lists.
        velocityVectorListAdapter.toJson(writer, value.velocityVectorAvgSpeedAndDirection)
        writer.name("velocity_vector_max_speed_and_direction")
        velocityVectorListAdapter.toJson(writer, value.velocityVectorMaxSpeedAndDirection)
        writer.name("pace_avg_minutes_per_kilometer")
        doubleAdapter.toJson(writer, value.paceAvgMinutesPerKilometer)
        writer.name("pace_max_minutes_per_kilometer")
        doubleAdapter.toJson(writer, value.paceMaxMinutesPerKilometer)
        writer.name("cadence_avg_rpm")
        doubleAdapter.toJson(writer, value.cadenceAvgRpm)
        writer.name("cadence_max_rpm")
        doubleAdapter.toJson(writer, value.cadenceMaxRpm)
        writer.name("cadence_granular_data_rpm")
        cadenceListAdapter.toJson(writer, value.cadenceGranularDataRpm)
        writer.name("torque_avg_newton_meters")
        doubleAdapter.toJson(writer, value.torqueAvgNewtonMeters)
        writer.name("torque_max_newton_meters")
        doubleAdapter.toJson(writer, value.torqueMaxNewtonMeters)
        writer.name("torque_granular_data_newton_meters")
        torqueListAdapter.toJson(writer, value.torqueGranularDataNewtonMeters)
        writer.name("lap_granular_data_laps_number")
        lapListAdapter.toJson(writer, value.lapGranularDataLapsNumber)
        writer.name("power_avg_watts_number")
        doubleAdapter.toJson(writer, value.powerAvgWattsNumber)
        writer.name("power_max_watts_number")
        doubleAdapter.toJson(writer, value.powerMaxWattsNumber)
        writer.name("power_granular_data_watts_number")
        powerListAdapter.toJson(writer, value.powerGranularDataWattsNumber)
        writer.name("position_start_lat_lng_deg")
        // Start, centroid and end positions are written as lists with the same adapter used to
        // read them.
        positionListAdapter.toJson(writer, value.positionStartLatLngDeg)
        writer.name("position_centroid_lat_lng_deg")
        positionListAdapter.toJson(writer, value.positionCentroidLatLngDeg)
        writer.name("position_end_lat_lng_deg")
        positionListAdapter.toJson(writer, value.positionEndLatLngDeg)
        writer.name("position_granular_data_lat_lng_deg")
        positionGranularListAdapter.toJson(writer, value.positionGranularDataLatLngDeg)
        writer.name("position_polyline_map_data_summary_string")
        nullableStringAdapter.toJson(writer, value.positionPolylineMapDataSummaryString)
        writer.name("saturation_avg_percentage")
        doubleAdapter.toJson(writer, value.saturationAvgPercentage)
        writer.name("saturation_granular_data_percentage")
        saturationListAdapter.toJson(writer, value.saturationGranularDataPercentage)
        writer.name("vo2max_ml_per_min_per_kg")
        // Reads the property vo2MaxMlPerMinPerKg but writes it under vo2max_ml_per_min_per_kg,
        // matching index 80 in the option table.
        doubleAdapter.toJson(writer, value.vo2MaxMlPerMinPerKg)
        writer.name("vo2_granular_data_ml_per_min")
        vo2ListAdapter.toJson(writer, value.vo2GranularDataMlPerMin)
        writer.name("stress_at_rest_duration_seconds")
        intAdapter.toJson(writer, value.stressAtRestDurationSeconds)
        writer.name("stress_duration_seconds")
        intAdapter.toJson(writer, value.stressDurationSeconds)
        writer.name("low_stress_duration_seconds")
        intAdapter.toJson(writer, value.lowStressDurationSeconds)
        writer.name("medium_stress_duration_seconds")
        intAdapter.toJson(writer, value.mediumStressDurationSeconds)
        writer.name("high_stress_duration_seconds")
        intAdapter.toJson(writer, value.highStressDurationSeconds)
        writer.name("tss_granular_data_1_500_score_number")
        tssListAdapter.toJson(writer, value.tssGranularData1To500ScoreNumber)
        writer.name("stress_avg_level_number")
        intAdapter.toJson(writer, value.stressAvgLevelNumber)
        writer.name("stress_max_level_number")
        intAdapter.toJson(writer, value.stressMaxLevelNumber)
        // Closes the object after the last key, stress_max_level_number. The writer stays usable
        // for whatever encloses this event.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type. It appears when Moshi or a caller prints the
     * adapter, for example in error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhysicalEventDTO)"
    }
}
