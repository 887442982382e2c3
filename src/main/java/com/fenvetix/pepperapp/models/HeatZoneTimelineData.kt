package com.fenvetix.pepperapp.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs all three Int fields present, since none has a default.
 */
@Serializable
data class HeatZoneTimelineData(val zone: Int, val intensity: Int, val time: Int)
