/*
 * Mirrors the JSON of the batteries list response for Gson: BatteriesResponse wraps Data, which
 * holds the Battery list and the total count. Every constructor parameter has a default, so a key
 * missing from the JSON keeps its default value.
 */
package com.fenvetix.pepperapp.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonName

object BatteryModel {
    data class Battery(
    @JsonName("battery_id") var batteryId: Int? = null,
    @JsonName("battery") var battery: String? = null,
    @JsonName("type") var type: String? = null,
    @JsonName("created_at") var createdAt: String? = null
    )
    data class Data(
        @JsonName("batteries") var batteries: ArrayList<Battery> = arrayListOf(),
        @JsonName("total_count") var totalCount: Int? = null
    )
    data class BatteriesResponse(
        @JsonName("success") var success: Boolean? = null,
        @JsonName("message") var message: String? = null,
        @JsonName("data") var data: Data? = Data()
    )
}
