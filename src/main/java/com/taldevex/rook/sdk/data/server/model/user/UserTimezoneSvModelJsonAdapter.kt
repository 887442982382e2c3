/*
 * Converts UserTimezoneSvModel to and from JSON using Moshi's streaming reader and writer.
 * fromJson matches each field name against a fixed option table, rejects explicit nulls, and uses
 * a bit mask to record whether the one defaulted field was present. It then builds the model
 * either through the plain constructor or through Kotlin's default-argument constructor, which is
 * looked up by reflection and cached. toJson writes all five fields back under the same JSON
 * names.
 */
package com.taldevex.rook.sdk.data.server.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserTimezoneSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserTimezoneSvModel>() {
    /**
     * The order of these names sets the indexes that selectName returns, so it must match branches
     * 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "client_uuid", "timeZone", "offset", "time_zone_source")

    /**
     * A single String adapter serves all five fields. Its fromJson can return null for a JSON
     * null, which is why every branch checks the result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userID")

    @Volatile
    private var constructorRef: Constructor<UserTimezoneSvModel>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UserTimezoneSvModel").append(')') }

    override fun fromJson(reader: JsonReader): UserTimezoneSvModel {
        var userID: String? = null
        var clientUUID: String? = null
        var timeZone: String? = null
        var offset: String? = null
        var timeZoneSource: String? = null

        // All bits start set, meaning "use the default". Only bit 4 (0x10, for time_zone_source)
        // is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        userID = stringAdapter.fromJson(reader)
                        // A JSON null for a required field throws at once rather than being
                        // stored.
                        if (userID == null) {
                            throw Util.unexpectedNull("userID", "user_id", reader)
                        }
                    }
                1 -> {
                        clientUUID = stringAdapter.fromJson(reader)
                        if (clientUUID == null) {
                            throw Util.unexpectedNull("clientUUID", "client_uuid", reader)
                        }
                    }
                2 -> {
                        timeZone = stringAdapter.fromJson(reader)
                        if (timeZone == null) {
                            throw Util.unexpectedNull("timeZone", "timeZone", reader)
                        }
                    }
                3 -> {
                        offset = stringAdapter.fromJson(reader)
                        if (offset == null) {
                            throw Util.unexpectedNull("offset", "offset", reader)
                        }
                    }
                4 -> {
                        timeZoneSource = stringAdapter.fromJson(reader)
                        if (timeZoneSource == null) {
                            throw Util.unexpectedNull("timeZoneSource", "time_zone_source",
                                    reader)
                        }
                        // Clearing bit 4 turns the mask from -1 into -17, which marks
                        // time_zone_source as supplied.
                        mask0 = mask0 and 0x10.inv()
                    }
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // Unknown keys are skipped with their values, so extra server fields do
                        // not break parsing.
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // A mask of -17 means time_zone_source was read, so no defaults are needed and the plain
        // constructor can be used.
        if (mask0 == -17) {
            // These checks run in declaration order, so the first missing required field is the
            // one reported.
            if (userID == null) {
                throw Util.missingProperty("userID", "user_id", reader)
            } else if (clientUUID == null) {
                throw Util.missingProperty("clientUUID", "client_uuid", reader)
            } else if (timeZone == null) {
                throw Util.missingProperty("timeZone", "timeZone", reader)
            } else if (offset == null) {
                throw Util.missingProperty("offset", "offset", reader)
            }

            // The cast cannot fail here: a mask of -17 is only reached after branch 4 stored a
            // non-null value.
            return UserTimezoneSvModel(
                userID,
                clientUUID,
                timeZone,
                offset,
                timeZoneSource as String
            )
        } else {
            // Default value for timeZoneSource is applied through the synthetic constructor
            val localConstructor: Constructor<UserTimezoneSvModel> = this.constructorRef
                    ?: UserTimezoneSvModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With the mask still -1, bit 4 tells the constructor to ignore the null
            // timeZoneSource and apply its default. For example, input without time_zone_source
            // yields timeZoneSource "sdk".
            val result = localConstructor.newInstance(
                    userID ?: throw Util.missingProperty("userID", "user_id", reader),
                    clientUUID ?: throw Util.missingProperty("clientUUID", "client_uuid", reader),
                    timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
                    offset ?: throw Util.missingProperty("offset", "offset", reader),
                    timeZoneSource, mask0, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: UserTimezoneSvModel?) {
        // Only non-null values are accepted; nullable callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five fields in a fixed order, including timeZoneSource even when it still
        // holds its default value.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("client_uuid")
        stringAdapter.toJson(writer, value.clientUUID)
        writer.name("timeZone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("offset")
        stringAdapter.toJson(writer, value.offset)
        writer.name("time_zone_source")
        stringAdapter.toJson(writer, value.timeZoneSource)
        writer.endObject()
    }
}
