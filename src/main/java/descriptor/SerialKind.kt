/*
 * Kinds are named by their simple class name and hash by that name.
 */
package descriptor

abstract class SerialKind {

    object Primitive : SerialKind()

    object Object : SerialKind()


    final override fun hashCode(): Int {
        return toString().hashCode()
    }


    final override fun toString() = this::class.simpleName!!
}
