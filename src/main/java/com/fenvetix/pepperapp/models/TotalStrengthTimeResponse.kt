/*
 * Gson-mapped response envelope; each field stays null if the JSON omits its key.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName

data class TotalStrengthTimeResponse(

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: TotalStrengthTimeData? = null

)
