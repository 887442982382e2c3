package descriptor

/**
 * Describes the shape of a serialized value: its name and [SerialKind], and the names and
 * descriptors of its elements.
 */
interface Descriptor {
    val name: String

    val kind: SerialKind

    val elementsCount: Int

    fun getElementName(index: Int): String

    fun getElementDescriptor(index: Int): Descriptor

    val annotations: List<Annotation>

    val isInline: Boolean
}
