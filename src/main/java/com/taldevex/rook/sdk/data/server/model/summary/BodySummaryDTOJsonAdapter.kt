/*
 * Converts between JSON objects and BodySummaryDTO instances using Moshi, reading and writing a
 * fixed set of 63 snake_case keys. A single adapter instance borrows one Moshi adapter per value
 * type or list element type from the supplied Moshi and reuses it for every matching key. Reading
 * walks the object once, matches each name by its position in the options table, and stores values
 * in locals before building the DTO. Only user_id, datetime and sources_of_data are required.
 * Writing emits every key in the same order as the options table.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.BloodGlucoseGranularDataMgPerDlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureDaySystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.BloodPressureGranularDataSystolicDiastolicBpNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationAmountGranularDataMlNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HydrationLevelGranularDataPercentageNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MenstruationFlowMlGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.MoodGranularDataScaleDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.taldevex.rook.sdk.data.server.model.granular.Vo2GranularDataMlPerMinDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only during construction, to resolve the delegate adapters held in the
 * fields below. After that it keeps no per-call state, so fromJson and toJson do not depend on
 * each other or on call order.
 */
internal class BodySummaryDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BodySummaryDTO>() {

    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * the branch in fromJson. Inserting, removing or reordering a name shifts every later index
     * and sends values to the wrong property. For example, "hr_max_bpm" is the twentieth entry, so
     * it maps to branch 19 and hrMaxBpm. Matching is exact and case-sensitive, so
     * "blood_glucose_day_avg_mg_per_dL_number" with a lowercase "dl" would not match. These
     * strings must stay identical to the names written in toJson for a value to round-trip.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "datetime",
        "sources_of_data",
        "waist_circumference_cm_number",
        "hip_circumference_cm_number",
        "chest_circumference_cm_number",
        "bone_composition_percentage_number",
        "muscle_composition_percentage_number",
        "water_composition_percentage_number",
        "weight_kg_number",
        "height_cm_number",
        "bmi_number",
        "blood_glucose_day_avg_mg_per_dL_number",
        "blood_glucose_granular_data_mg_per_dL",
        "blood_pressure_day_avg_systolic_diastolic_bp_number",
        "blood_pressure_granular_data_systolic_diastolic_bp_number",
        "water_total_consumption_ml_number",
        "hydration_amount_granular_data_ml_number",
        "hydration_level_granular_data_percentage_number",
        "hr_max_bpm",
        "hr_minimum_bpm",
        "hr_avg_bpm",
        "hr_resting_bpm",
        "hr_granular_data_bpm",
        "hrv_avg_rmssd_number",
        "hrv_avg_sdnn_number",
        "hrv_sdnn_granular_data_number",
        "hrv_rmssd_granular_data_number",
        "mood_minimum_scale",
        "mood_avg_scale",
        "mood_max_scale",
        "mood_granular_data_scale",
        "mood_delta_scale",
        "food_intake_number",
        "calories_intake_number",
        "protein_intake_g_number",
        "sugar_intake_g_number",
        "fat_intake_g_number",
        "trans_fat_intake_g_number",
        "carbohydrates_intake_g_number",
        "fiber_intake_g_number",
        "alcohol_intake_g_number",
        "sodium_intake_mg_number",
        "cholesterol_intake_mg_number",
        "saturation_avg_percentage",
        "saturation_granular_data_percentage",
        "vo2max_ml_per_min_per_kg",
        "vo2_granular_data_ml_per_min",
        "temperature_minimum_celsius",
        "temperature_avg_celsius",
        "temperature_max_celsius",
        "temperature_granular_data_celsius",
        "temperature_delta_celsius",
        "last_updated_datetime",
        "period_start_date",
        "cycle_day",
        "cycle_length_days",
        "predicted_cycle_length_days",
        "current_phase",
        "length_of_current_phase_days",
        "days_until_next_phase",
        "is_a_predicted_cycle",
        "menstruation_flow_ml_granular_data_number"
    )

    /**
     * Shared by the three required string keys. The third argument only labels the adapter in
     * Moshi's error messages. Because this adapter can still return null for a JSON null, each
     * required branch adds its own null check.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userID")
    /**
     * Uses javaObjectType so the boxed Double is resolved and JSON null can come back as null
     * instead of failing as a primitive would. One instance serves every optional numeric Double
     * key, including the body measurements, hrv averages, mood, intake, saturation and vo2max
     * values.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "waistCircumferenceCmNumber")
    /**
     * Types.newParameterizedType keeps the element type of the List, so Moshi builds a list
     * adapter that decodes each array entry into the element DTO rather than into generic maps.
     * The list adapters that follow are built the same way for their own element types.
     */
    val bloodGlucoseGranularAdapter = moshi.adapter<List<BloodGlucoseGranularDataMgPerDlNumberDTO>>(
        Types.newParameterizedType(List::class.java, BloodGlucoseGranularDataMgPerDlNumberDTO::class.java),
        emptySet(), "bloodGlucoseGranularDataMgPerDlNumber"
    )
    /**
     * The day average blood pressure is modeled as a list of DTOs, not a single number, so its
     * JSON value must be an array or null.
     */
    val bloodPressureDayAdapter = moshi.adapter<List<BloodPressureDaySystolicDiastolicBpNumberDTO>>(
        Types.newParameterizedType(List::class.java, BloodPressureDaySystolicDiastolicBpNumberDTO::class.java),
        emptySet(), "bloodPressureDayAvgSystolicDiastolicBpNumber"
    )
    val bloodPressureGranularAdapter = moshi.adapter<List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>>(
        Types.newParameterizedType(List::class.java, BloodPressureGranularDataSystolicDiastolicBpNumberDTO::class.java),
        emptySet(), "bloodPressureGranularDataSystolicDiastolicBpNumber"
    )
    val hydrationAmountAdapter = moshi.adapter<List<HydrationAmountGranularDataMlNumberDTO>>(
        Types.newParameterizedType(List::class.java, HydrationAmountGranularDataMlNumberDTO::class.java),
        emptySet(), "hydrationAmountGranularDataMlNumber"
    )
    val hydrationLevelAdapter = moshi.adapter<List<HydrationLevelGranularDataPercentageNumberDTO>>(
        Types.newParameterizedType(List::class.java, HydrationLevelGranularDataPercentageNumberDTO::class.java),
        emptySet(), "hydrationLevelGranularDataPercentageNumber"
    )
    /**
     * Boxed Int adapter shared by the heart rate keys and the cycle day counters. Moshi's int
     * reading rejects a fractional number such as 72.5 with a JsonDataException instead of
     * truncating it.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "hrMaxBpm")
    val hrGranularAdapter = moshi.adapter<List<HrGranularDataBpmDTO>>(
        Types.newParameterizedType(List::class.java, HrGranularDataBpmDTO::class.java),
        emptySet(), "hrGranularDataBpm"
    )
    val hrvSdnnGranularAdapter = moshi.adapter<List<HrvSdnnGranularDataNumberDTO>>(
        Types.newParameterizedType(List::class.java, HrvSdnnGranularDataNumberDTO::class.java),
        emptySet(), "hrvSdnnGranularDataNumber"
    )
    val hrvRmssdGranularAdapter = moshi.adapter<List<HrvRmssdGranularDataNumberDTO>>(
        Types.newParameterizedType(List::class.java, HrvRmssdGranularDataNumberDTO::class.java),
        emptySet(), "hrvRmssdGranularDataNumber"
    )
    val moodGranularAdapter = moshi.adapter<List<MoodGranularDataScaleDTO>>(
        Types.newParameterizedType(List::class.java, MoodGranularDataScaleDTO::class.java),
        emptySet(), "moodGranularDataScale"
    )
    val saturationGranularAdapter = moshi.adapter<List<SaturationGranularDataPercentageDTO>>(
        Types.newParameterizedType(List::class.java, SaturationGranularDataPercentageDTO::class.java),
        emptySet(), "saturationGranularDataPercentage"
    )
    val vo2GranularAdapter = moshi.adapter<List<Vo2GranularDataMlPerMinDTO>>(
        Types.newParameterizedType(List::class.java, Vo2GranularDataMlPerMinDTO::class.java),
        emptySet(), "vo2GranularDataMlPerMin"
    )
    /**
     * Shared by the minimum, average, maximum and delta temperature keys, so each of those four
     * JSON values is an array of TemperatureDTO. The granular temperature key uses its own element
     * type.
     */
    val temperatureListAdapter = moshi.adapter<List<TemperatureDTO>>(
        Types.newParameterizedType(List::class.java, TemperatureDTO::class.java),
        emptySet(), "temperatureMinimumCelsius"
    )
    val temperatureGranularAdapter = moshi.adapter<List<TemperatureGranularDataCelsiusDTO>>(
        Types.newParameterizedType(List::class.java, TemperatureGranularDataCelsiusDTO::class.java),
        emptySet(), "temperatureGranularDataCelsius"
    )
    /**
     * Resolves the same String type as stringAdapter, but it is declared nullable and its result
     * is stored without a null check. Explicit JSON nulls are therefore kept as null for the
     * optional string keys.
     */
    val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastUpdatedDatetime")
    /**
     * Boxed Boolean so that a JSON null or an absent key leaves the flag null rather than
     * defaulting it to false.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAPredictedCycle")
    val menstruationFlowAdapter = moshi.adapter<List<MenstruationFlowMlGranularDataNumberDTO>>(
        Types.newParameterizedType(List::class.java, MenstruationFlowMlGranularDataNumberDTO::class.java),
        emptySet(), "menstruationFlowMlGranularDataNumber"
    )

    /**
     * Reads one JSON object in a single forward pass. Each recognized name is decoded by its
     * delegate adapter into a local variable, unknown names are skipped together with their
     * values, and the DTO is built only after the closing brace has been consumed. Errors from the
     * delegates and from the required-field checks propagate to the caller, and no partial DTO is
     * returned.
     */
    override fun fromJson(reader: JsonReader): BodySummaryDTO {
        reader.beginObject()

        // Every local starts as null, and for optional keys null means either "absent" or
        // "explicit JSON null". The two cases end up the same in the DTO. For the three required
        // keys, null at the end can only mean absent, because an explicit null throws while the
        // loop is still running.
        var userId: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var waistCircumference: Double? = null
        var hipCircumference: Double? = null
        var chestCircumference: Double? = null
        var boneComposition: Double? = null
        var muscleComposition: Double? = null
        var waterComposition: Double? = null
        var weightKg: Double? = null
        var heightCm: Double? = null
        var bmiNumber: Double? = null
        var bloodGlucoseDayAvg: Double? = null
        var bloodGlucoseGranular: List<BloodGlucoseGranularDataMgPerDlNumberDTO>? = null
        var bloodPressureDayAvg: List<BloodPressureDaySystolicDiastolicBpNumberDTO>? = null
        var bloodPressureGranular: List<BloodPressureGranularDataSystolicDiastolicBpNumberDTO>? = null
        var waterTotalConsumption: Double? = null
        var hydrationAmountGranular: List<HydrationAmountGranularDataMlNumberDTO>? = null
        var hydrationLevelGranular: List<HydrationLevelGranularDataPercentageNumberDTO>? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmDTO>? = null
        var hrvAvgRmssd: Double? = null
        var hrvAvgSdnn: Double? = null
        var hrvSdnnGranularData: List<HrvSdnnGranularDataNumberDTO>? = null
        var hrvRmssdGranularData: List<HrvRmssdGranularDataNumberDTO>? = null
        var moodMinimum: Double? = null
        var moodAvg: Double? = null
        var moodMax: Double? = null
        var moodGranularDataScale: List<MoodGranularDataScaleDTO>? = null
        var moodDelta: Double? = null
        var foodIntake: Double? = null
        var caloriesIntake: Double? = null
        var proteinIntake: Double? = null
        var sugarIntake: Double? = null
        var fatIntake: Double? = null
        var transFatIntake: Double? = null
        var carbohydratesIntake: Double? = null
        var fiberIntake: Double? = null
        var alcoholIntake: Double? = null
        var sodiumIntake: Double? = null
        var cholesterolIntake: Double? = null
        var saturationAvg: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>? = null
        var vo2Max: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinDTO>? = null
        var temperatureMinimum: List<TemperatureDTO>? = null
        var temperatureAvg: List<TemperatureDTO>? = null
        var temperatureMax: List<TemperatureDTO>? = null
        var temperatureGranularData: List<TemperatureGranularDataCelsiusDTO>? = null
        var temperatureDelta: List<TemperatureDTO>? = null
        var lastUpdatedDatetime: String? = null
        var periodStartDate: String? = null
        var cycleDay: Int? = null
        var cycleLengthDays: Int? = null
        var predictedCycleLengthDays: Int? = null
        var currentPhase: String? = null
        var lengthOfCurrentPhaseDays: Int? = null
        var daysUntilNextPhase: Int? = null
        var isPredictedCycle: Boolean? = null
        var menstruationFlowGranularData: List<MenstruationFlowMlGranularDataNumberDTO>? = null

        // Iterates until the object has no more names. selectName consumes a matched name and
        // returns its options index, or returns -1 without consuming it. In that case the branch
        // skips both the name and its value, so unknown keys are ignored. If a key appears twice,
        // each branch simply reassigns its local, so the last value wins. For example,
        // {"user_id":"a","user_id":"b"} yields userID "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails immediately with the exception built
                // by Util.unexpectedNull, naming both the Kotlin property and the JSON key. A
                // missing key is handled only after the loop.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                // Optional numbers take the delegate's result as is, including null. A value of
                // the wrong JSON type, such as an object, still makes the delegate throw.
                3 -> waistCircumference = doubleAdapter.fromJson(reader)
                4 -> hipCircumference = doubleAdapter.fromJson(reader)
                5 -> chestCircumference = doubleAdapter.fromJson(reader)
                6 -> boneComposition = doubleAdapter.fromJson(reader)
                7 -> muscleComposition = doubleAdapter.fromJson(reader)
                8 -> waterComposition = doubleAdapter.fromJson(reader)
                9 -> weightKg = doubleAdapter.fromJson(reader)
                10 -> heightCm = doubleAdapter.fromJson(reader)
                11 -> bmiNumber = doubleAdapter.fromJson(reader)
                12 -> bloodGlucoseDayAvg = doubleAdapter.fromJson(reader)
                // List values are decoded in full by the element adapter. A JSON null gives a null
                // list, while [] gives an empty list, so absent data and an empty array remain
                // distinguishable here.
                13 -> bloodGlucoseGranular = bloodGlucoseGranularAdapter.fromJson(reader)
                14 -> bloodPressureDayAvg = bloodPressureDayAdapter.fromJson(reader)
                15 -> bloodPressureGranular = bloodPressureGranularAdapter.fromJson(reader)
                16 -> waterTotalConsumption = doubleAdapter.fromJson(reader)
                17 -> hydrationAmountGranular = hydrationAmountAdapter.fromJson(reader)
                18 -> hydrationLevelGranular = hydrationLevelAdapter.fromJson(reader)
                // The heart rate keys must be integral JSON numbers because they go through the
                // Int adapter, unlike the Double keys above.
                19 -> hrMaxBpm = integerAdapter.fromJson(reader)
                20 -> hrMinimumBpm = integerAdapter.fromJson(reader)
                21 -> hrAvgBpm = integerAdapter.fromJson(reader)
                22 -> hrRestingBpm = integerAdapter.fromJson(reader)
                23 -> hrGranularDataBpm = hrGranularAdapter.fromJson(reader)
                24 -> hrvAvgRmssd = doubleAdapter.fromJson(reader)
                25 -> hrvAvgSdnn = doubleAdapter.fromJson(reader)
                26 -> hrvSdnnGranularData = hrvSdnnGranularAdapter.fromJson(reader)
                27 -> hrvRmssdGranularData = hrvRmssdGranularAdapter.fromJson(reader)
                28 -> moodMinimum = doubleAdapter.fromJson(reader)
                29 -> moodAvg = doubleAdapter.fromJson(reader)
                30 -> moodMax = doubleAdapter.fromJson(reader)
                31 -> moodGranularDataScale = moodGranularAdapter.fromJson(reader)
                32 -> moodDelta = doubleAdapter.fromJson(reader)
                33 -> foodIntake = doubleAdapter.fromJson(reader)
                34 -> caloriesIntake = doubleAdapter.fromJson(reader)
                35 -> proteinIntake = doubleAdapter.fromJson(reader)
                36 -> sugarIntake = doubleAdapter.fromJson(reader)
                37 -> fatIntake = doubleAdapter.fromJson(reader)
                38 -> transFatIntake = doubleAdapter.fromJson(reader)
                39 -> carbohydratesIntake = doubleAdapter.fromJson(reader)
                40 -> fiberIntake = doubleAdapter.fromJson(reader)
                41 -> alcoholIntake = doubleAdapter.fromJson(reader)
                42 -> sodiumIntake = doubleAdapter.fromJson(reader)
                43 -> cholesterolIntake = doubleAdapter.fromJson(reader)
                44 -> saturationAvg = doubleAdapter.fromJson(reader)
                45 -> saturationGranularDataPercentage = saturationGranularAdapter.fromJson(reader)
                46 -> vo2Max = doubleAdapter.fromJson(reader)
                47 -> vo2GranularDataMlPerMin = vo2GranularAdapter.fromJson(reader)
                // The minimum, average, maximum and delta temperature keys, 48 through 52 except
                // 51, all reuse one list adapter. This works because each branch assigns a
                // different local.
                48 -> temperatureMinimum = temperatureListAdapter.fromJson(reader)
                49 -> temperatureAvg = temperatureListAdapter.fromJson(reader)
                50 -> temperatureMax = temperatureListAdapter.fromJson(reader)
                51 -> temperatureGranularData = temperatureGranularAdapter.fromJson(reader)
                52 -> temperatureDelta = temperatureListAdapter.fromJson(reader)
                // Optional strings are stored without validation. The date and phase strings are
                // kept as raw text, not parsed into dates or enum values.
                53 -> lastUpdatedDatetime = optionalStringAdapter.fromJson(reader)
                54 -> periodStartDate = optionalStringAdapter.fromJson(reader)
                55 -> cycleDay = integerAdapter.fromJson(reader)
                56 -> cycleLengthDays = integerAdapter.fromJson(reader)
                57 -> predictedCycleLengthDays = integerAdapter.fromJson(reader)
                58 -> currentPhase = optionalStringAdapter.fromJson(reader)
                59 -> lengthOfCurrentPhaseDays = integerAdapter.fromJson(reader)
                60 -> daysUntilNextPhase = integerAdapter.fromJson(reader)
                // A JSON null or an absent key both leave isPredictedCycle null, with no implied
                // default.
                61 -> isPredictedCycle = booleanAdapter.fromJson(reader)
                62 -> menstruationFlowGranularData = menstruationFlowAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // Consumes the closing brace so the reader is positioned after this object. That lets an
        // enclosing adapter continue reading, for example the next element of an array.
        reader.endObject()

        // The elvis checks run only for the three required fields. If a key never appeared, its
        // local is still null and Util.missingProperty supplies the exception, using the reader's
        // current path for context. For instance, JSON lacking "datetime" fails at this point even
        // if all other keys are present. Every other argument is passed through directly, nulls
        // included.
        return BodySummaryDTO(
            userID = userId ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
            waistCircumferenceCmNumber = waistCircumference,
            hipCircumferenceCmNumber = hipCircumference,
            chestCircumferenceCmNumber = chestCircumference,
            boneCompositionPercentageNumber = boneComposition,
            muscleCompositionPercentageNumber = muscleComposition,
            waterCompositionPercentageNumber = waterComposition,
            weightKgNumber = weightKg,
            heightCmNumber = heightCm,
            bmiNumber = bmiNumber,
            bloodGlucoseDayAvgMgPerDlNumber = bloodGlucoseDayAvg,
            bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseGranular,
            bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressureDayAvg,
            bloodPressureGranularDataSystolicDiastolicBpNumber = bloodPressureGranular,
            waterTotalConsumptionMlNumber = waterTotalConsumption,
            hydrationAmountGranularDataMlNumber = hydrationAmountGranular,
            hydrationLevelGranularDataPercentageNumber = hydrationLevelGranular,
            hrMaxBpm = hrMaxBpm,
            hrMinimumBpm = hrMinimumBpm,
            hrAvgBpm = hrAvgBpm,
            hrRestingBpm = hrRestingBpm,
            hrGranularDataBpm = hrGranularDataBpm,
            hrvAvgRmssdNumber = hrvAvgRmssd,
            hrvAvgSdnnNumber = hrvAvgSdnn,
            hrvSdnnGranularDataNumber = hrvSdnnGranularData,
            hrvRmssdGranularDataNumber = hrvRmssdGranularData,
            moodMinimumScale = moodMinimum,
            moodAvgScale = moodAvg,
            moodMaxScale = moodMax,
            moodGranularDataScale = moodGranularDataScale,
            moodDeltaScale = moodDelta,
            foodIntakeNumber = foodIntake,
            caloriesIntakeNumber = caloriesIntake,
            proteinIntakeGNumber = proteinIntake,
            sugarIntakeGNumber = sugarIntake,
            fatIntakeGNumber = fatIntake,
            transFatIntakeGNumber = transFatIntake,
            carbohydratesIntakeGNumber = carbohydratesIntake,
            fiberIntakeGNumber = fiberIntake,
            alcoholIntakeGNumber = alcoholIntake,
            sodiumIntakeMgNumber = sodiumIntake,
            cholesterolIntakeMgNumber = cholesterolIntake,
            saturationAvgPercentage = saturationAvg,
            saturationGranularDataPercentage = saturationGranularDataPercentage,
            vo2MaxMlPerMinPerKg = vo2Max,
            vo2GranularDataMlPerMin = vo2GranularDataMlPerMin,
            temperatureMinimumCelsius = temperatureMinimum,
            temperatureAvgCelsius = temperatureAvg,
            temperatureMaxCelsius = temperatureMax,
            temperatureGranularDataCelsius = temperatureGranularData,
            temperatureDeltaCelsius = temperatureDelta,
            lastUpdatedDatetime = lastUpdatedDatetime,
            periodStartDate = periodStartDate,
            cycleDay = cycleDay,
            cycleLengthDays = cycleLengthDays,
            predictedCycleLengthDays = predictedCycleLengthDays,
            currentPhase = currentPhase,
            lengthOfCurrentPhaseDays = lengthOfCurrentPhaseDays,
            daysUntilNextPhase = daysUntilNextPhase,
            isAPredictedCycle = isPredictedCycle,
            menstruationFlowMlGranularDataNumber = menstruationFlowGranularData
        )
    }

    /**
     * Writes the object by pairing each name with the delegate adapter that reads that key, in the
     * same order as the options table. This keeps the output readable by fromJson. Null property
     * values are handed to the delegates, which write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BodySummaryDTO?) {
        // A null DTO is rejected rather than written as JSON null. Callers needing that must use
        // the nullSafe wrapper that the message names.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written, even when its value is null. Whether such a name and null actually
        // appear in the output follows the writer's serializeNulls setting, as Moshi's JsonWriter
        // defines it.
        writer.beginObject()
        // The three required properties are written first through the same adapter that reads
        // them.
        writer.name("user_id"); stringAdapter.toJson(writer, v.userID)
        writer.name("datetime"); stringAdapter.toJson(writer, v.dateTime)
        writer.name("sources_of_data"); stringAdapter.toJson(writer, v.sourceOfData)
        writer.name("waist_circumference_cm_number"); doubleAdapter.toJson(writer, v.waistCircumferenceCmNumber)
        writer.name("hip_circumference_cm_number"); doubleAdapter.toJson(writer, v.hipCircumferenceCmNumber)
        writer.name("chest_circumference_cm_number"); doubleAdapter.toJson(writer, v.chestCircumferenceCmNumber)
        writer.name("bone_composition_percentage_number"); doubleAdapter.toJson(writer, v.boneCompositionPercentageNumber)
        writer.name("muscle_composition_percentage_number"); doubleAdapter.toJson(writer, v.muscleCompositionPercentageNumber)
        writer.name("water_composition_percentage_number"); doubleAdapter.toJson(writer, v.waterCompositionPercentageNumber)
        writer.name("weight_kg_number"); doubleAdapter.toJson(writer, v.weightKgNumber)
        writer.name("height_cm_number"); doubleAdapter.toJson(writer, v.heightCmNumber)
        writer.name("bmi_number"); doubleAdapter.toJson(writer, v.bmiNumber)
        // The mixed-case "dL" in this key must match the options entry exactly, or the written
        // value would be skipped as unknown when read back.
        writer.name("blood_glucose_day_avg_mg_per_dL_number"); doubleAdapter.toJson(writer, v.bloodGlucoseDayAvgMgPerDlNumber)
        writer.name("blood_glucose_granular_data_mg_per_dL"); bloodGlucoseGranularAdapter.toJson(writer, v.bloodGlucoseGranularDataMgPerDlNumber)
        writer.name("blood_pressure_day_avg_systolic_diastolic_bp_number"); bloodPressureDayAdapter.toJson(writer, v.bloodPressureDayAvgSystolicDiastolicBpNumber)
        writer.name("blood_pressure_granular_data_systolic_diastolic_bp_number"); bloodPressureGranularAdapter.toJson(writer, v.bloodPressureGranularDataSystolicDiastolicBpNumber)
        writer.name("water_total_consumption_ml_number"); doubleAdapter.toJson(writer, v.waterTotalConsumptionMlNumber)
        writer.name("hydration_amount_granular_data_ml_number"); hydrationAmountAdapter.toJson(writer, v.hydrationAmountGranularDataMlNumber)
        writer.name("hydration_level_granular_data_percentage_number"); hydrationLevelAdapter.toJson(writer, v.hydrationLevelGranularDataPercentageNumber)
        // Integer keys are written as JSON integers, so a value written here reads back through
        // integerAdapter without loss.
        writer.name("hr_max_bpm"); integerAdapter.toJson(writer, v.hrMaxBpm)
        writer.name("hr_minimum_bpm"); integerAdapter.toJson(writer, v.hrMinimumBpm)
        writer.name("hr_avg_bpm"); integerAdapter.toJson(writer, v.hrAvgBpm)
        writer.name("hr_resting_bpm"); integerAdapter.toJson(writer, v.hrRestingBpm)
        writer.name("hr_granular_data_bpm"); hrGranularAdapter.toJson(writer, v.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number"); doubleAdapter.toJson(writer, v.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number"); doubleAdapter.toJson(writer, v.hrvAvgSdnnNumber)
        writer.name("hrv_sdnn_granular_data_number"); hrvSdnnGranularAdapter.toJson(writer, v.hrvSdnnGranularDataNumber)
        writer.name("hrv_rmssd_granular_data_number"); hrvRmssdGranularAdapter.toJson(writer, v.hrvRmssdGranularDataNumber)
        writer.name("mood_minimum_scale"); doubleAdapter.toJson(writer, v.moodMinimumScale)
        writer.name("mood_avg_scale"); doubleAdapter.toJson(writer, v.moodAvgScale)
        writer.name("mood_max_scale"); doubleAdapter.toJson(writer, v.moodMaxScale)
        writer.name("mood_granular_data_scale"); moodGranularAdapter.toJson(writer, v.moodGranularDataScale)
        writer.name("mood_delta_scale"); doubleAdapter.toJson(writer, v.moodDeltaScale)
        writer.name("food_intake_number"); doubleAdapter.toJson(writer, v.foodIntakeNumber)
        writer.name("calories_intake_number"); doubleAdapter.toJson(writer, v.caloriesIntakeNumber)
        writer.name("protein_intake_g_number"); doubleAdapter.toJson(writer, v.proteinIntakeGNumber)
        writer.name("sugar_intake_g_number"); doubleAdapter.toJson(writer, v.sugarIntakeGNumber)
        writer.name("fat_intake_g_number"); doubleAdapter.toJson(writer, v.fatIntakeGNumber)
        writer.name("trans_fat_intake_g_number"); doubleAdapter.toJson(writer, v.transFatIntakeGNumber)
        writer.name("carbohydrates_intake_g_number"); doubleAdapter.toJson(writer, v.carbohydratesIntakeGNumber)
        writer.name("fiber_intake_g_number"); doubleAdapter.toJson(writer, v.fiberIntakeGNumber)
        writer.name("alcohol_intake_g_number"); doubleAdapter.toJson(writer, v.alcoholIntakeGNumber)
        writer.name("sodium_intake_mg_number"); doubleAdapter.toJson(writer, v.sodiumIntakeMgNumber)
        writer.name("cholesterol_intake_mg_number"); doubleAdapter.toJson(writer, v.cholesterolIntakeMgNumber)
        writer.name("saturation_avg_percentage"); doubleAdapter.toJson(writer, v.saturationAvgPercentage)
        writer.name("saturation_granular_data_percentage"); saturationGranularAdapter.toJson(writer, v.saturationGranularDataPercentage)
        writer.name("vo2max_ml_per_min_per_kg"); doubleAdapter.toJson(writer, v.vo2MaxMlPerMinPerKg)
        writer.name("vo2_granular_data_ml_per_min"); vo2GranularAdapter.toJson(writer, v.vo2GranularDataMlPerMin)
        // The minimum, average, maximum and delta temperature properties reuse one list adapter.
        // Each is written as an array of TemperatureDTO objects, or null.
        writer.name("temperature_minimum_celsius"); temperatureListAdapter.toJson(writer, v.temperatureMinimumCelsius)
        writer.name("temperature_avg_celsius"); temperatureListAdapter.toJson(writer, v.temperatureAvgCelsius)
        writer.name("temperature_max_celsius"); temperatureListAdapter.toJson(writer, v.temperatureMaxCelsius)
        writer.name("temperature_granular_data_celsius"); temperatureGranularAdapter.toJson(writer, v.temperatureGranularDataCelsius)
        writer.name("temperature_delta_celsius"); temperatureListAdapter.toJson(writer, v.temperatureDeltaCelsius)
        // Optional strings are written verbatim, without formatting or validation of the date or
        // phase text.
        writer.name("last_updated_datetime"); optionalStringAdapter.toJson(writer, v.lastUpdatedDatetime)
        writer.name("period_start_date"); optionalStringAdapter.toJson(writer, v.periodStartDate)
        writer.name("cycle_day"); integerAdapter.toJson(writer, v.cycleDay)
        writer.name("cycle_length_days"); integerAdapter.toJson(writer, v.cycleLengthDays)
        writer.name("predicted_cycle_length_days"); integerAdapter.toJson(writer, v.predictedCycleLengthDays)
        writer.name("current_phase"); optionalStringAdapter.toJson(writer, v.currentPhase)
        writer.name("length_of_current_phase_days"); integerAdapter.toJson(writer, v.lengthOfCurrentPhaseDays)
        writer.name("days_until_next_phase"); integerAdapter.toJson(writer, v.daysUntilNextPhase)
        // A null flag is passed through as null rather than written as false, mirroring how
        // fromJson reads it.
        writer.name("is_a_predicted_cycle"); booleanAdapter.toJson(writer, v.isAPredictedCycle)
        writer.name("menstruation_flow_ml_granular_data_number"); menstruationFlowAdapter.toJson(writer, v.menstruationFlowMlGranularDataNumber)
        // Closes the object opened above, leaving the writer ready for the next sibling value.
        writer.endObject()
    }

    /**
     * Gives the adapter a fixed label, for example when it shows up in logs or Moshi error
     * messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BodySummaryDTO)"
}
