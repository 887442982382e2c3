/*
 * Converts SyncLogSvModel to and from JSON, with the detail object stored under the sync_log key.
 * Adapters for strings, device info, SDK and sync log details are requested from Moshi once per
 * adapter instance. fromJson collects values keyed by their position in the options table, ignores
 * unknown keys, then enforces the five required fields before construction. toJson writes all
 * eight keys in a fixed order.
 */
package com.taldevex.rook.sdk.internal.elastic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SyncLogSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<SyncLogSvModel>() {
    /**
     * selectName maps each name to its index here, so inserting or reordering a name shifts the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "environment",
        "client_uuid",
        "user_id",
        "timestamp",
        "platform",
        "device_info",
        "sdk",
        "sync_log"
    )

    /**
     * Shared by the three optional identifiers; because its type is nullable, a JSON null passes
     * through as null.
     */
    private val environmentAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "environment")

    /**
     * Shared by timestamp and platform, which reject JSON null through unexpectedNull.
     */
    private val timestampAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfoSvModel> =
        moshi.adapter(DeviceInfoSvModel::class.java, emptySet(), "deviceInfo")

    private val sdkAdapter: JsonAdapter<SdkSvModel> =
        moshi.adapter(SdkSvModel::class.java, emptySet(), "sdk")

    /**
     * Nested sync_log objects are handed to the adapter Moshi supplies for SyncLogDetailsSvModel.
     */
    private val syncLogDetailsAdapter: JsonAdapter<SyncLogDetailsSvModel> =
        moshi.adapter(SyncLogDetailsSvModel::class.java, emptySet(), "syncLogDetails")

    override fun toString(): String = "GeneratedJsonAdapter(SyncLogSvModel)"

    override fun fromJson(reader: JsonReader): SyncLogSvModel {
        // Locals start null; after the loop a null non-optional field means its key was missing.
        var environment: String? = null
        var clientUuid: String? = null
        var userId: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var deviceInfo: DeviceInfoSvModel? = null
        var sdk: SdkSvModel? = null
        var syncLogDetails: SyncLogDetailsSvModel? = null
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
                    // A present-but-null timestamp fails here with unexpectedNull, distinct from
                    // the missingProperty error raised after the loop when the key is absent.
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
                    syncLogDetails = syncLogDetailsAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull("syncLogDetails", "sync_log", reader)
                }
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in the order timestamp, platform, device_info, sdk, sync_log, so only the first
        // missing one is reported; the checks also narrow the locals to non-null for the
        // constructor call.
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
        if (syncLogDetails == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("syncLogDetails", "sync_log", reader)
        }
        return SyncLogSvModel(
            environment = environment,
            clientUUID = clientUuid,
            userID = userId,
            timestamp = timestamp,
            platform = platform,
            deviceInfo = deviceInfo,
            sdk = sdk,
            syncLogDetails = syncLogDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: SyncLogSvModel?) {
        // A null model cannot be written directly; nullSafe() is required for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the optional identifiers, whose null values go through
        // the nullable adapter.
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
        writer.name("sync_log")
        syncLogDetailsAdapter.toJson(writer, value.syncLogDetails)
        writer.endObject()
    }
}
