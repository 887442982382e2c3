/*
 * Gson-mapped total training time, in minutes; null when absent.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName

data class TotalStrengthTimeData(
    @SerializedName("total_training_time_in_minutes")
    var totalTrainingTimeInMinutes: Double? = null
)
