package encoding

import descriptor.Descriptor
import kotlinx.serialization.KSerializer

/**
 * Writes the elements of a structure that an [Encoder] began.
 */
interface ElementEncoder {
    fun encodeIntElement(index: Int, value: Int, descriptor: Descriptor)

    fun encodeSerializableElement(descriptor: Descriptor, index: Int, serializer: KSerializer<Any?>, value: Any?)
}
