package encoding

import descriptor.Descriptor
import wn.StructureDescriptor
import xn.StructureEncoder
import zn.SerializerRegistry

interface Encoder {
    fun beginStructure(descriptor: Descriptor): StructureEncoder
    /**
     * Collections fall back to the structure path unless an encoder overrides this.
     */
    fun beginCollection(descriptor: StructureDescriptor): ElementEncoder = beginStructure(descriptor)
    fun encodeInt(value: Int)
    val serializersModule: SerializerRegistry
}
