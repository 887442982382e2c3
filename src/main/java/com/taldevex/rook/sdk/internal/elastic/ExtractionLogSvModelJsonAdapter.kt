/*
 * Reads and writes an ExtractionLogSvModel as a JSON object whose keys are snake_case names such
 * as client_uuid and extraction_log. Adapters for each value type are fetched from the Moshi
 * instance once, at construction, and reused on every call. fromJson walks the object's keys in
 * whatever order they arrive and stores each parsed value in a local variable. It skips keys it
 * does not know, and only after the object closes does it check that the five non-null fields were
 * present before building the model. toJson emits all eight keys in one fixed order and hands
 * nested objects to their own adapters.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtractionLogSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtractionLogSvModel>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * 0 to 7 branches in fromJson; a key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "environment",
        "client_uuid",
        "user_id",
        "timestamp",
        "platform",
        "device_info",
        "sdk",
        "extraction_log"
    )

    /**
     * Nullable adapter shared by environment, client_uuid and user_id, so a JSON null for any of
     * these is stored as null rather than rejected.
     */
    private val environmentAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "environment")

    /**
     * Non-null adapter shared by timestamp and platform; a JSON null read through it is turned
     * into an unexpectedNull error by the caller.
     */
    private val timestampAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfoSvModel> =
        moshi.adapter(DeviceInfoSvModel::class.java, emptySet(), "deviceInfo")

    private val sdkAdapter: JsonAdapter<SdkSvModel> =
        moshi.adapter(SdkSvModel::class.java, emptySet(), "sdk")

    private val extractionLogDetailAdapter: JsonAdapter<ExtractionLogDetailsSvModel> =
        moshi.adapter(ExtractionLogDetailsSvModel::class.java, emptySet(), "extractionLogDetail")

    override fun toString(): String = "GeneratedJsonAdapter(ExtractionLogSvModel)"

    override fun fromJson(reader: JsonReader): ExtractionLogSvModel {
        // Every field starts as null so that, after the loop, null means the key never appeared,
        // or, for the three nullable strings, that it appeared with a null value.
        var environment: String? = null
        var clientUuid: String? = null
        var userId: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var deviceInfo: DeviceInfoSvModel? = null
        var sdk: SdkSvModel? = null
        var extractionLogDetail: ExtractionLogDetailsSvModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    environment = environmentAdapter.fromJson(reader)
                }
                1 -> {
                    clientUuid = environmentAdapter.fromJson(reader)
                }
                2 -> {
                    userId = environmentAdapter.fromJson(reader)
                }
                3 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                4 -> {
                    platform = timestampAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("platform", "platform", reader)
                }
                5 -> {
                    deviceInfo = deviceInfoAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("deviceInfo", "device_info", reader)
                }
                6 -> {
                    sdk = sdkAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sdk", "sdk", reader)
                }
                7 -> {
                    extractionLogDetail = extractionLogDetailAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "extractionLogDetail",
                            "extraction_log",
                            reader
                        )
                }
                -1 -> {
                    // An unrecognised key is discarded together with its value, so extra fields in
                    // the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required-field checks run only after endObject, and the error names the first missing
        // field in this order: timestamp, platform, device_info, sdk, extraction_log; environment,
        // client_uuid and user_id may stay null.
        if (timestamp == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("timestamp", "timestamp", reader)
        }
        if (platform == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("platform", "platform", reader)
        }
        if (deviceInfo == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("deviceInfo", "device_info", reader)
        }
        if (sdk == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("sdk", "sdk", reader)
        }
        if (extractionLogDetail == null) {
            throw com.squareup.moshi.internal.Util.missingProperty(
                "extractionLogDetail",
                "extraction_log",
                reader
            )
        }
        return ExtractionLogSvModel(
            environment = environment,
            clientUUID = clientUuid,
            userID = userId,
            timestamp = timestamp,
            platform = platform,
            deviceInfo = deviceInfo,
            sdk = sdk,
            extractionLogDetail = extractionLogDetail
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtractionLogSvModel?) {
        // Only a non-null model can be written; callers holding a possibly null value need the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        environmentAdapter.toJson(writer, value.environment)
        writer.name("client_uuid")
        environmentAdapter.toJson(writer, value.clientUUID)
        writer.name("user_id")
        environmentAdapter.toJson(writer, value.userID)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("platform")
        timestampAdapter.toJson(writer, value.platform)
        writer.name("device_info")
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("sdk")
        sdkAdapter.toJson(writer, value.sdk)
        writer.name("extraction_log")
        extractionLogDetailAdapter.toJson(writer, value.extractionLogDetail)
        writer.endObject()
    }
}
