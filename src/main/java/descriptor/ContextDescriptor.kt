/*
 * A Descriptor whose members all throw NullPointerException, apart from equals and toString;
 * toString reports null for both kClass and original.
 */
package descriptor

internal class ContextDescriptor : Descriptor {

    override val name: String
        get() = throw NullPointerException()

    override val kind: SerialKind
        get() = throw NullPointerException()

    override val elementsCount: Int
        get() = throw NullPointerException()

    override fun getElementName(index: Int): String = throw NullPointerException()

    override fun getElementDescriptor(index: Int): Descriptor = throw NullPointerException()

    override val annotations: List<Annotation>
        get() = throw NullPointerException()

    override val isInline: Boolean
        get() = throw NullPointerException()

    /**
     * Any two ContextDescriptor instances are equal, yet hashCode throws, so instances cannot be
     * used as hash keys.
     */
    override fun equals(other: Any?) = other is ContextDescriptor

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString() = "ContextDescriptor(kClass: null, original: null)"
}
