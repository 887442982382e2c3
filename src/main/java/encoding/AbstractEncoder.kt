package encoding

import descriptor.Descriptor
import kotlinx.serialization.KSerializer

abstract class AbstractEncoder : Encoder, ElementEncoder {
    abstract override fun encodeInt(value: Int)

    /**
     * Final, so the element header is always written before its value.
     */
    final override fun encodeIntElement(index: Int, value: Int, descriptor: Descriptor) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    final override fun encodeSerializableElement(
        descriptor: Descriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?
    ) {
        // This cast throws at run time unless the concrete subclass also implements kotlinx.serialization.encoding.Encoder.
        encodeElement(descriptor, index)
        // The value itself is written by the concrete encoder
        (this as kotlinx.serialization.encoding.Encoder).encodeSerializableValue(serializer, value)
    }

    abstract fun encodeElement(descriptor: Descriptor, index: Int)
}
