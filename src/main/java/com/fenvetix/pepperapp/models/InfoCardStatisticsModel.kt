/*
 * Holds the title, data text, image value and a disclaimer flag, off by default, for one
 * statistics info card.
 */
package com.fenvetix.pepperapp.models

data class InfoCardStatisticsModel(
    var infoStatisticsTitle: String,
    var infoStatisticsData: String,
    var infoStatisticsImage: Int,
    var disclaimer: Boolean = false,
)
