/*
 * Converts AuthorizationSvModel to and from a JSON object holding one jwt string. fromJson walks
 * the object's names and matches each against the options list. It skips unknown names and fails
 * if jwt is null or never appears. toJson writes the single field and rejects a null model.
 */
package com.taldevex.rook.sdk.internal.authtorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorizationSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthorizationSvModel>() {
  /**
   * selectName returns 0 for jwt and -1 for any other name, which drives the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jwt")

  public override fun fromJson(reader: JsonReader): AuthorizationSvModel {
    var jwt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jwt = stringAdapter.fromJson(reader)
          if (jwt == null) {
            throw Util.unexpectedNull("jwt", "jwt", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with jwt still null means the key was absent, for example {} or {"other":1}.
    // That is reported as a missing property, not an unexpected null.
    if (jwt == null) {
      throw Util.missingProperty("jwt", "jwt", reader)
    }
    return AuthorizationSvModel(
        jwt = jwt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorizationSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthorizationSvModel").append(')')
      }
}
