/*
 * Converts a sleep summary between a JSON object with snake_case keys and a SleepSummaryDTO.
 * Reading walks the object once and matches each key by its index in a fixed option table. Each
 * value is decoded with one of a few shared typed adapters into a local variable. After the object
 * closes, the reader checks that all six required strings were seen and then calls the
 * constructor. Writing emits every key in the same table order through the same adapters, so a
 * read and a write of one DTO use matching key names and value types.
 */
package com.taldevex.rook.sdk.data.server.model.summary

import com.taldevex.rook.sdk.data.server.model.granular.BreathingGranularDataBreathsPerMinDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrGranularDataBpmDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvRmssdGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.HrvSdnnGranularDataNumberDTO
import com.taldevex.rook.sdk.data.server.model.granular.SaturationGranularDataPercentageDTO
import com.taldevex.rook.sdk.data.server.model.granular.SnoringGranularDataSnoresDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureDTO
import com.taldevex.rook.sdk.data.server.model.granular.TemperatureGranularDataCelsiusDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every adapter field is looked up from the supplied Moshi when the instance is constructed and
 * then reused for each read and write. A type with no adapter available therefore fails at
 * construction, not on the first document.
 */
internal class SleepSummaryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SleepSummaryDTO>() {
    /**
     * The position of each name here is the branch number used in fromJson: "user_id" is 0,
     * "sleep_duration_seconds" is 6 and "saturation_granular_data_percentage" is 43. Inserting,
     * removing or reordering a name shifts every later index, so the when branches must be
     * renumbered to match. Options.of pre-encodes the names so selectName can match keys directly
     * against the stream.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
        "sources_of_data", "sleep_start_datetime", "sleep_end_datetime", "sleep_date",
        "sleep_duration_seconds", "time_in_bed_seconds", "light_sleep_duration_seconds",
        "rem_sleep_duration_seconds", "deep_sleep_duration_seconds", "time_to_fall_asleep_seconds",
        "time_awake_during_sleep_seconds", "sleep_quality_rating_1_5_score",
        "sleep_efficiency_1_100_score", "sleep_goal_seconds", "sleep_continuity_1_5_score",
        "sleep_continuity_1_5_rating", "hr_max_bpm", "hr_minimum_bpm", "hr_avg_bpm",
        "hr_resting_bpm", "hr_basal_bpm", "hr_granular_data_bpm", "hrv_avg_rmssd_number",
        "hrv_avg_sdnn_number", "hrv_rmssd_granular_data", "hrv_sdnn_granular_data",
        "temperature_minimum_celsius", "temperature_avg_celsius", "temperature_max_celsius",
        "temperature_granular_data_celsius", "temperature_delta_celsius",
        "breaths_minimum_per_min", "breaths_avg_per_min", "breaths_max_per_min",
        "breathing_granular_data_breaths_per_min", "snoring_events_count_number",
        "snoring_duration_total_seconds", "snoring_granular_data_snores",
        "saturation_avg_percentage", "saturation_min_percentage", "saturation_max_percentage",
        "saturation_granular_data_percentage")

    /**
     * One String adapter is shared by the six string fields: user_id, datetime, sources_of_data,
     * the two sleep datetimes and sleep_date. The third argument is a field name that labels this
     * lookup.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userID")

    /**
     * Requesting the boxed Integer type (javaObjectType) makes a JSON null decode to null instead
     * of failing. This one adapter serves every integer key: durations, scores, heart-rate values
     * and both snoring counts.
     */
    private val sleepDurationSecondsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sleepDurationSeconds")

    /**
     * Types.newParameterizedType builds List<HrGranularDataBpmDTO> at runtime, because
     * List::class.java alone carries no element type for Moshi to choose an element adapter.
     */
    private val hrGranularDataBpmAdapter:
            JsonAdapter<List<HrGranularDataBpmDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrGranularDataBpmDTO::class.java), emptySet(), "hrGranularDataBpm")

    /**
     * Boxed Double adapter shared by both HRV averages, the three breathing rates and the three
     * saturation percentages, so a JSON null yields null for each of them.
     */
    private val hrvAvgRmssdNumberAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "hrvAvgRmssdNumber")

    /**
     * Decodes hrv_rmssd_granular_data into a list of HrvRmssdGranularDataNumberDTO elements.
     */
    private val hrvRmssdGranularDataNumberAdapter:
            JsonAdapter<List<HrvRmssdGranularDataNumberDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrvRmssdGranularDataNumberDTO::class.java), emptySet(), "hrvRmssdGranularDataNumber")

    /**
     * Decodes hrv_sdnn_granular_data into a list of HrvSdnnGranularDataNumberDTO elements; its
     * element type differs from the RMSSD list, so it needs its own adapter.
     */
    private val hrvSdnnGranularDataNumberAdapter:
            JsonAdapter<List<HrvSdnnGranularDataNumberDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrvSdnnGranularDataNumberDTO::class.java), emptySet(), "hrvSdnnGranularDataNumber")

    /**
     * Shared by the minimum, average, maximum and delta temperature keys. Each of these is decoded
     * as a list of TemperatureDTO, not as a single number.
     */
    private val temperatureMinimumCelsiusAdapter:
            JsonAdapter<List<TemperatureDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TemperatureDTO::class.java), emptySet(), "temperatureMinimumCelsius")

    /**
     * Used for temperature_granular_data_celsius alone, whose elements are
     * TemperatureGranularDataCelsiusDTO rather than the TemperatureDTO used by the other
     * temperature keys.
     */
    private val temperatureGranularDataCelsiusAdapter:
            JsonAdapter<List<TemperatureGranularDataCelsiusDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TemperatureGranularDataCelsiusDTO::class.java), emptySet(), "temperatureGranularDataCelsius")

    /**
     * Decodes breathing_granular_data_breaths_per_min into a list of
     * BreathingGranularDataBreathsPerMinDTO elements.
     */
    private val breathingGranularDataBreathsPerMinAdapter:
            JsonAdapter<List<BreathingGranularDataBreathsPerMinDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BreathingGranularDataBreathsPerMinDTO::class.java), emptySet(), "breathingGranularDataBreathsPerMin")

    /**
     * Decodes snoring_granular_data_snores into a list of SnoringGranularDataSnoresDTO elements.
     */
    private val snoringGranularDataSnoresAdapter:
            JsonAdapter<List<SnoringGranularDataSnoresDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SnoringGranularDataSnoresDTO::class.java), emptySet(), "snoringGranularDataSnores")

    /**
     * Decodes saturation_granular_data_percentage into a list of
     * SaturationGranularDataPercentageDTO elements.
     */
    private val saturationGranularDataPercentageAdapter:
            JsonAdapter<List<SaturationGranularDataPercentageDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SaturationGranularDataPercentageDTO::class.java), emptySet(), "saturationGranularDataPercentage")

    /**
     * Reads exactly one JSON object and returns a fully built DTO, or throws. Keys may arrive in
     * any order, and unknown keys are discarded. If a key repeats, the later value overwrites the
     * earlier one, because each branch simply assigns its local.
     */
    override fun fromJson(reader: JsonReader): SleepSummaryDTO {
        // Every local starts as null, meaning the key has not been seen yet. For the six required
        // strings, a value that is still null after the loop means the key was absent.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var sleepStartDateTime: String? = null
        var sleepEndDateTime: String? = null
        var sleepDate: String? = null
        var sleepDurationSeconds: Int? = null
        var timeInBedSeconds: Int? = null
        var lightSleepDurationSeconds: Int? = null
        var remSleepDurationSeconds: Int? = null
        var deepSleepDurationSeconds: Int? = null
        var timeToFallAsleepSeconds: Int? = null
        var timeAwakeDuringSleepSeconds: Int? = null
        var sleepQualityRating1To5Score: Int? = null
        var sleepEfficiency1To100Score: Int? = null
        var sleepGoalSeconds: Int? = null
        var sleepContinuity1To5Score: Int? = null
        var sleepContinuity1To5Rating: Int? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrBasalBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmDTO>? = null
        var hrvAvgRmssdNumber: Double? = null
        var hrvAvgSdnnNumber: Double? = null
        var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberDTO>? = null
        var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberDTO>? = null
        var temperatureMinimumCelsius: List<TemperatureDTO>? = null
        var temperatureAvgCelsius: List<TemperatureDTO>? = null
        var temperatureMaxCelsius: List<TemperatureDTO>? = null
        var temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusDTO>? = null
        var temperatureDeltaCelsius: List<TemperatureDTO>? = null
        var breathsMinimumPerMin: Double? = null
        var breathsAvgPerMin: Double? = null
        var breathsMaxPerMin: Double? = null
        var breathingGranularDataBreathsPerMin: List<BreathingGranularDataBreathsPerMinDTO>? = null
        var snoringEventsCountNumber: Int? = null
        var snoringDurationTotalSeconds: Int? = null
        var snoringGranularDataSnores: List<SnoringGranularDataSnoresDTO>? = null
        var saturationAvgPercentage: Double? = null
        var saturationMinPercentage: Double? = null
        var saturationMaxPercentage: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageDTO>? = null

        // beginObject fails if the next token is not the start of an object, for example when the
        // payload is a top-level array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws here at once, naming both the
                // Kotlin property and the JSON key. This is a different error from a key that is
                // simply absent, which is reported after the loop.
                0 -> {
                    userID = userIdAdapter.fromJson(reader)
                    if (userID == null) {
                        throw Util.unexpectedNull("userID", "user_id",  reader)
                    }
                }
                1 -> {
                    dateTime = userIdAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw Util.unexpectedNull("dateTime", "datetime",  reader)
                    }
                }
                2 -> {
                    sourceOfData = userIdAdapter.fromJson(reader)
                    if (sourceOfData == null) {
                        throw Util.unexpectedNull("sourceOfData", "sources_of_data",  reader)
                    }
                }
                3 -> {
                    sleepStartDateTime = userIdAdapter.fromJson(reader)
                    if (sleepStartDateTime == null) {
                        throw Util.unexpectedNull("sleepStartDateTime", "sleep_start_datetime",  reader)
                    }
                }
                4 -> {
                    sleepEndDateTime = userIdAdapter.fromJson(reader)
                    if (sleepEndDateTime == null) {
                        throw Util.unexpectedNull("sleepEndDateTime", "sleep_end_datetime",  reader)
                    }
                }
                5 -> {
                    sleepDate = userIdAdapter.fromJson(reader)
                    if (sleepDate == null) {
                        throw Util.unexpectedNull("sleepDate", "sleep_date",  reader)
                    }
                }
                // Keys 6 to 22 all go through the same boxed Int adapter. A null value is accepted
                // and leaves the field null in the result.
                6 -> sleepDurationSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                7 -> timeInBedSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                8 -> lightSleepDurationSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                9 -> remSleepDurationSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                10 -> deepSleepDurationSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                11 -> timeToFallAsleepSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                12 -> timeAwakeDuringSleepSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                13 -> sleepQualityRating1To5Score = sleepDurationSecondsAdapter.fromJson(reader)
                14 -> sleepEfficiency1To100Score = sleepDurationSecondsAdapter.fromJson(reader)
                15 -> sleepGoalSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                16 -> sleepContinuity1To5Score = sleepDurationSecondsAdapter.fromJson(reader)
                17 -> sleepContinuity1To5Rating = sleepDurationSecondsAdapter.fromJson(reader)
                18 -> hrMaxBpm = sleepDurationSecondsAdapter.fromJson(reader)
                19 -> hrMinimumBpm = sleepDurationSecondsAdapter.fromJson(reader)
                20 -> hrAvgBpm = sleepDurationSecondsAdapter.fromJson(reader)
                21 -> hrRestingBpm = sleepDurationSecondsAdapter.fromJson(reader)
                22 -> hrBasalBpm = sleepDurationSecondsAdapter.fromJson(reader)
                23 -> hrGranularDataBpm = hrGranularDataBpmAdapter.fromJson(reader)
                24 -> hrvAvgRmssdNumber = hrvAvgRmssdNumberAdapter.fromJson(reader)
                // The SDNN average reuses the RMSSD adapter because both are plain nullable
                // Doubles; only the target variable differs.
                25 -> hrvAvgSdnnNumber = hrvAvgRmssdNumberAdapter.fromJson(reader)
                26 -> hrvRmssdGranularDataNumber =
                    hrvRmssdGranularDataNumberAdapter.fromJson(reader)
                27 -> hrvSdnnGranularDataNumber =
                    hrvSdnnGranularDataNumberAdapter.fromJson(reader)
                28 -> temperatureMinimumCelsius =
                    temperatureMinimumCelsiusAdapter.fromJson(reader)
                // The average and maximum temperatures reuse the adapter named for the minimum,
                // since all three decode to List<TemperatureDTO>.
                29 -> temperatureAvgCelsius = temperatureMinimumCelsiusAdapter.fromJson(reader)
                30 -> temperatureMaxCelsius = temperatureMinimumCelsiusAdapter.fromJson(reader)
                31 -> temperatureGranularDataCelsius =
                    temperatureGranularDataCelsiusAdapter.fromJson(reader)
                // The delta temperature also shares the TemperatureDTO list adapter.
                32 -> temperatureDeltaCelsius = temperatureMinimumCelsiusAdapter.fromJson(reader)
                // The three breathing rates are decoded as Doubles, unlike the integer heart-rate
                // values above.
                33 -> breathsMinimumPerMin = hrvAvgRmssdNumberAdapter.fromJson(reader)
                34 -> breathsAvgPerMin = hrvAvgRmssdNumberAdapter.fromJson(reader)
                35 -> breathsMaxPerMin = hrvAvgRmssdNumberAdapter.fromJson(reader)
                36 -> breathingGranularDataBreathsPerMin =
                    breathingGranularDataBreathsPerMinAdapter.fromJson(reader)
                // The snoring event count and snoring duration go back to the boxed Int adapter.
                37 -> snoringEventsCountNumber =
                    sleepDurationSecondsAdapter.fromJson(reader)
                38 -> snoringDurationTotalSeconds = sleepDurationSecondsAdapter.fromJson(reader)
                39 -> snoringGranularDataSnores = snoringGranularDataSnoresAdapter.fromJson(reader)
                // The three saturation percentages are decoded as nullable Doubles.
                40 -> saturationAvgPercentage = hrvAvgRmssdNumberAdapter.fromJson(reader)
                41 -> saturationMinPercentage = hrvAvgRmssdNumberAdapter.fromJson(reader)
                42 -> saturationMaxPercentage = hrvAvgRmssdNumberAdapter.fromJson(reader)
                43 -> saturationGranularDataPercentage =
                    saturationGranularDataPercentageAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the key name has not been consumed, so skipName must run before
                    // skipValue. skipValue then discards the whole value, including any nested
                    // array or object, which lets payloads with extra keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the required-key checks below run with the
        // reader positioned after the object.
        reader.endObject()
        // The checks run in a fixed order and the first failure throws. If both user_id and
        // datetime are missing, the error names only user_id.
        if (userID == null) {
            throw Util.missingProperty("userID", "user_id", reader)
        }
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (sourceOfData == null) {
            throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
        }
        if (sleepStartDateTime == null) {
            throw Util.missingProperty(
                "sleepStartDateTime",
                "sleep_start_datetime",
                reader
            )
        }
        if (sleepEndDateTime == null) {
            throw Util.missingProperty("sleepEndDateTime", "sleep_end_datetime", reader)
        }
        if (sleepDate == null) {
            throw Util.missingProperty("sleepDate", "sleep_date", reader)
        }
        // The arguments are positional, so their order must match SleepSummaryDTO's parameter
        // order exactly. Swapping two neighbouring Int arguments, such as hrMaxBpm and
        // hrMinimumBpm, would still compile but would silently exchange the values.
        return SleepSummaryDTO(
            userID, dateTime, sourceOfData, sleepStartDateTime, sleepEndDateTime, sleepDate,
            sleepDurationSeconds, timeInBedSeconds, lightSleepDurationSeconds,
            remSleepDurationSeconds, deepSleepDurationSeconds, timeToFallAsleepSeconds,
            timeAwakeDuringSleepSeconds, sleepQualityRating1To5Score, sleepEfficiency1To100Score,
            sleepGoalSeconds, sleepContinuity1To5Score, sleepContinuity1To5Rating, hrMaxBpm,
            hrMinimumBpm, hrAvgBpm, hrRestingBpm, hrBasalBpm, hrGranularDataBpm,
            hrvAvgRmssdNumber, hrvAvgSdnnNumber, hrvRmssdGranularDataNumber,
            hrvSdnnGranularDataNumber, temperatureMinimumCelsius, temperatureAvgCelsius,
            temperatureMaxCelsius, temperatureGranularDataCelsius, temperatureDeltaCelsius,
            breathsMinimumPerMin, breathsAvgPerMin, breathsMaxPerMin,
            breathingGranularDataBreathsPerMin, snoringEventsCountNumber,
            snoringDurationTotalSeconds, snoringGranularDataSnores, saturationAvgPercentage,
            saturationMinPercentage, saturationMaxPercentage, saturationGranularDataPercentage
        )
    }

    /**
     * Writes one object with all 44 keys, in the same order as the options table. Each value is
     * delegated to the adapter that fromJson uses for the same key, so the written value types
     * match what fromJson expects.
     */
    override fun toJson(writer: JsonWriter, value: SleepSummaryDTO?) {
        // A null top-level value is rejected here. A caller that needs to write JSON null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The required strings are written first, in the same order fromJson validates them.
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        userIdAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        userIdAdapter.toJson(writer, value.sourceOfData)
        writer.name("sleep_start_datetime")
        userIdAdapter.toJson(writer, value.sleepStartDateTime)
        writer.name("sleep_end_datetime")
        userIdAdapter.toJson(writer, value.sleepEndDateTime)
        writer.name("sleep_date")
        userIdAdapter.toJson(writer, value.sleepDate)
        // Nullable integers are handed to the shared Int adapter as they are. Whether a key with a
        // null value appears in the output depends on the writer's serializeNulls setting.
        writer.name("sleep_duration_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepDurationSeconds)
        writer.name("time_in_bed_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.timeInBedSeconds)
        writer.name("light_sleep_duration_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.lightSleepDurationSeconds)
        writer.name("rem_sleep_duration_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.remSleepDurationSeconds)
        writer.name("deep_sleep_duration_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.deepSleepDurationSeconds)
        writer.name("time_to_fall_asleep_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.timeToFallAsleepSeconds)
        writer.name("time_awake_during_sleep_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.timeAwakeDuringSleepSeconds)
        writer.name("sleep_quality_rating_1_5_score")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepQualityRating1To5Score)
        writer.name("sleep_efficiency_1_100_score")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepEfficiency1To100Score)
        writer.name("sleep_goal_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepGoalSeconds)
        writer.name("sleep_continuity_1_5_score")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepContinuity1To5Score)
        writer.name("sleep_continuity_1_5_rating")
        sleepDurationSecondsAdapter.toJson(writer, value.sleepContinuity1To5Rating)
        writer.name("hr_max_bpm")
        sleepDurationSecondsAdapter.toJson(writer, value.hrMaxBpm)
        writer.name("hr_minimum_bpm")
        sleepDurationSecondsAdapter.toJson(writer, value.hrMinimumBpm)
        writer.name("hr_avg_bpm")
        sleepDurationSecondsAdapter.toJson(writer, value.hrAvgBpm)
        writer.name("hr_resting_bpm")
        sleepDurationSecondsAdapter.toJson(writer, value.hrRestingBpm)
        writer.name("hr_basal_bpm")
        sleepDurationSecondsAdapter.toJson(writer, value.hrBasalBpm)
        writer.name("hr_granular_data_bpm")
        // Granular lists are written as they are, and a null list is passed straight to the list
        // adapter.
        hrGranularDataBpmAdapter.toJson(writer, value.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number")
        // The SDNN average below is written with the same Double adapter as the RMSSD average.
        hrvAvgRmssdNumberAdapter.toJson(writer, value.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.hrvAvgSdnnNumber)
        writer.name("hrv_rmssd_granular_data")
        hrvRmssdGranularDataNumberAdapter.toJson(writer, value.hrvRmssdGranularDataNumber)
        writer.name("hrv_sdnn_granular_data")
        hrvSdnnGranularDataNumberAdapter.toJson(writer, value.hrvSdnnGranularDataNumber)
        writer.name("temperature_minimum_celsius")
        // The minimum, average, maximum and delta temperatures are all written as TemperatureDTO
        // lists through the shared adapter, mirroring how they are read.
        temperatureMinimumCelsiusAdapter.toJson(writer, value.temperatureMinimumCelsius)
        writer.name("temperature_avg_celsius")
        temperatureMinimumCelsiusAdapter.toJson(writer, value.temperatureAvgCelsius)
        writer.name("temperature_max_celsius")
        temperatureMinimumCelsiusAdapter.toJson(writer, value.temperatureMaxCelsius)
        writer.name("temperature_granular_data_celsius")
        // The granular temperature list uses its own adapter because its element type differs from
        // the scalar temperature keys.
        temperatureGranularDataCelsiusAdapter.toJson(
            writer,
            value.temperatureGranularDataCelsius
        )
        writer.name("temperature_delta_celsius")
        temperatureMinimumCelsiusAdapter.toJson(writer, value.temperatureDeltaCelsius)
        writer.name("breaths_minimum_per_min")
        // Breathing rates and, further down, saturation percentages go through the shared nullable
        // Double adapter.
        hrvAvgRmssdNumberAdapter.toJson(writer, value.breathsMinimumPerMin)
        writer.name("breaths_avg_per_min")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.breathsAvgPerMin)
        writer.name("breaths_max_per_min")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.breathsMaxPerMin)
        writer.name("breathing_granular_data_breaths_per_min")
        breathingGranularDataBreathsPerMinAdapter.toJson(
            writer,
            value.breathingGranularDataBreathsPerMin
        )
        writer.name("snoring_events_count_number")
        // The snoring count and duration are written as integers, matching keys 37 and 38 on the
        // read side.
        sleepDurationSecondsAdapter.toJson(writer, value.snoringEventsCountNumber)
        writer.name("snoring_duration_total_seconds")
        sleepDurationSecondsAdapter.toJson(writer, value.snoringDurationTotalSeconds)
        writer.name("snoring_granular_data_snores")
        snoringGranularDataSnoresAdapter.toJson(writer, value.snoringGranularDataSnores)
        writer.name("saturation_avg_percentage")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.saturationAvgPercentage)
        writer.name("saturation_min_percentage")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.saturationMinPercentage)
        writer.name("saturation_max_percentage")
        hrvAvgRmssdNumberAdapter.toJson(writer, value.saturationMaxPercentage)
        writer.name("saturation_granular_data_percentage")
        saturationGranularDataPercentageAdapter.toJson(
            writer,
            value.saturationGranularDataPercentage
        )
        // Closes the object. Every beginObject must be matched by an endObject, or the writer is
        // left inside an unfinished object.
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed in logs or error
     * messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SleepSummaryDTO)"
    }

}
