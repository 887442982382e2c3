/*
 * Holds one timeline point as three ints and serializes it with kotlinx.serialization. The
 * companion acts as the serializer: the descriptor names the fields, serialize writes them by
 * index and deserialize reads them back by the same indices in any order.
 */
package com.fenvetix.pepperapp.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable
data class HeatZoneTimelineData(val zone: Int, val intensity: Int, val time: Int) {
    /**
     * The serializer the serialization compiler plugin generates (that plugin is not in this build):
     * the three fields in order, each required.
     */
    companion object : KSerializer<HeatZoneTimelineData> {
        /**
         * Returns the companion itself, so callers of HeatZoneTimelineData.serializer() get this
         * object.
         */
        fun serializer(): KSerializer<HeatZoneTimelineData> = this

        /**
         * The order zone, intensity, time gives indices 0, 1 and 2, which serialize and
         * deserialize must use unchanged.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.fenvetix.pepperapp.models.HeatZoneTimelineData") {
                element<Int>("zone")
                element<Int>("intensity")
                element<Int>("time")
            }

        override fun serialize(encoder: Encoder, value: HeatZoneTimelineData) =
            encoder.encodeStructure(descriptor) {
                encodeIntElement(descriptor, 0, value.zone)
                encodeIntElement(descriptor, 1, value.intensity)
                encodeIntElement(descriptor, 2, value.time)
            }

        override fun deserialize(decoder: Decoder): HeatZoneTimelineData =
            decoder.decodeStructure(descriptor) {
                // Each slot stays null until its index is decoded; the format may return fields in
                // any order.
                val values = arrayOfNulls<Int>(3)
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // If a key appears twice, the later value replaces the earlier one.
                    values[index] = decodeIntElement(descriptor, index)
                }
                // A missing field leaves its slot null, so !! throws; for example input with only
                // zone and time fails on intensity.
                HeatZoneTimelineData(values[0]!!, values[1]!!, values[2]!!)
            }
    }
}
