/*
 * Writing contract: structures open an ElementEncoder for their elements, and collections default
 * to the same path.
 */
package encoding

import descriptor.Descriptor
import kotlinx.serialization.modules.SerializersModule

interface Encoder {
    fun beginStructure(descriptor: Descriptor): ElementEncoder
    fun beginCollection(descriptor: Descriptor): ElementEncoder = beginStructure(descriptor)
    fun encodeInt(value: Int)
    val serializersModule: SerializersModule
}
