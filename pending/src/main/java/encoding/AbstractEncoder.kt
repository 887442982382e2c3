package encoding

import tn.TypeSerializer
import descriptor.Descriptor
import wn.StructureDescriptor
import yn.ValueEncoder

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
        descriptor: StructureDescriptor,
        index: Int,
        serializer: TypeSerializer,
        value: Any?
    ) {
        // This cast throws at run time unless the concrete subclass also implements ValueEncoder.
        encodeElement(descriptor, index)
        // The value itself is written by the concrete encoder
        (this as ValueEncoder).encodeSerializableValue(serializer, value)
    }

    abstract fun encodeElement(descriptor: Descriptor, index: Int)
}
