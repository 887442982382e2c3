package descriptor

import kotlin.reflect.KClass

/**
 * Context descriptors and any other unmatched descriptor give null.
 */
internal fun Descriptor.toKClass(): KClass<*>? = when (this) {
    is ContextDescriptor -> null
    // the recursion runs on a descriptor that is always null and fails its receiver check
    is wn.m_2 -> throw NullPointerException()
    else -> null
}
