/*
 * Reads and writes TransmissionLogSvModel as a JSON object with Moshi's streaming API. Plain
 * string fields go through String adapters, while device_info, sdk and transmission_log are handed
 * to adapters that Moshi resolves for their own model types, so each nested object is parsed or
 * written by its own adapter in the middle of this one. Reading gathers fields into locals and
 * constructs the model once the object ends; writing emits all eight keys in a fixed order.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi `JsonAdapter` for [TransmissionLogSvModel].
 */
internal class TransmissionLogSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<TransmissionLogSvModel>() {

    /**
     * selectName returns the position in this list, so branch 0 is environment and branch 7 is
     * transmission_log; reordering entries without changing the when would assign values to the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "environment",
        "client_uuid",
        "user_id",
        "timestamp",
        "platform",
        "device_info",
        "sdk",
        "transmission_log",
    )

    /**
     * Same String type as stringAdapter; only the handling of a null result differs, as nulls are
     * accepted for environment, client_uuid and user_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "environment")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")
    /**
     * Nested-object adapters are resolved once at construction, so creating this adapter also
     * requires Moshi to supply adapters for DeviceInfoSvModel, SdkSvModel and
     * TransmissionLogDetailsSvModel.
     */
    private val deviceInfoAdapter: JsonAdapter<DeviceInfoSvModel> = moshi.adapter(DeviceInfoSvModel::class.java, emptySet(), "deviceInfo")
    private val sdkAdapter: JsonAdapter<SdkSvModel> = moshi.adapter(SdkSvModel::class.java, emptySet(), "sdk")
    private val transmissionLogAdapter: JsonAdapter<TransmissionLogDetailsSvModel> = moshi.adapter(TransmissionLogDetailsSvModel::class.java, emptySet(), "transmissionLog")

    override fun fromJson(reader: JsonReader): TransmissionLogSvModel {
        var environment: String? = null
        var clientUUID: String? = null
        var userID: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var deviceInfo: DeviceInfoSvModel? = null
        var sdk: SdkSvModel? = null
        var transmissionLog: TransmissionLogDetailsSvModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values, and unknown keys at this level are skipped
            // together with any nested value they hold.
            when (reader.selectName(options)) {
                0 -> environment = nullableStringAdapter.fromJson(reader)
                1 -> clientUUID = nullableStringAdapter.fromJson(reader)
                2 -> userID = nullableStringAdapter.fromJson(reader)
                3 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                4 -> platform = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("platform", "platform", reader)
                // The nested adapter consumes the whole device_info object; a JSON null here fails
                // immediately rather than reaching the missingProperty check below.
                5 -> deviceInfo = deviceInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                6 -> sdk = sdkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sdk", "sdk", reader)
                7 -> transmissionLog = transmissionLogAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transmissionLog", "transmission_log", reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-field checks below run only after the whole
        // object, including any unknown keys, has been read.
        reader.endObject()
        // Example: an object with timestamp, platform, device_info and transmission_log but no sdk
        // key ends with missingProperty for sdk, while absent optional identifiers simply stay
        // null.
        return TransmissionLogSvModel(
            environment = environment,
            clientUUID = clientUUID,
            userID = userID,
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_info", reader),
            sdk = sdk ?: throw Util.missingProperty("sdk", "sdk", reader),
            transmissionLog = transmissionLog ?: throw Util.missingProperty("transmissionLog", "transmission_log", reader),
        )
    }

    /**
     * A null model throws instead of writing JSON null; callers needing null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TransmissionLogSvModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("environment")
        // Null identifiers are either written as null or omitted, depending on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.environment)
        writer.name("client_uuid")
        nullableStringAdapter.toJson(writer, value.clientUUID)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userID)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("device_info")
        // Nested adapters write their own object under the name just set, so each writer.name call
        // must directly precede its value.
        deviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("sdk")
        sdkAdapter.toJson(writer, value.sdk)
        writer.name("transmission_log")
        transmissionLogAdapter.toJson(writer, value.transmissionLog)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransmissionLogSvModel)"
}
