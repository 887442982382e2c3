package descriptor.impl

import descriptor.Descriptor

/**
 * A class's descriptor as the serialization plugin generates it (library copy): a [Descriptor]
 * that also holds the descriptors of the class's type parameters. ProfileBindingFactory's
 * non-zero branch folds one into a hash.
 */
abstract class DescriptorHolder : Descriptor {
    abstract val typeParameters: Array<Descriptor>

    /** The number of elements, as the hash reads it. */
    fun parameterCount(): Int = elementsCount
}
