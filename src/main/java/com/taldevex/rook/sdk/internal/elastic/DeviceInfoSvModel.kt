/*
 * JSON model of the device's brand, model and OS version, all required strings. The companion
 * factory fills these from the running device's Build fields.
 */
package com.taldevex.rook.sdk.internal.elastic

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceInfoSvModel(
    @Json(name = "brand")
    val brand: String,

    @Json(name = "model")
    val model: String,

    @Json(name = "os_version")
    val osVersion: String
) {
    companion object DeviceInfoFactory {
        fun fromCurrentDevice(): DeviceInfoSvModel {
            return DeviceInfoSvModel(
                brand = Build.BRAND,
                model = Build.MODEL,
                osVersion = Build.VERSION.SDK_INT.toString()
            )
        }
    }
}
