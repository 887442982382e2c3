/*
 * Pairs a heart percentage with its zone, both kept as text.
 */
package com.fenvetix.pepperapp.models

data class HeartZoneModel(var heartPercentage: String, var zone: String)
